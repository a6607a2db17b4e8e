package fr.ixvator.usecases.renleren

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.filedownloader.DownloadServiceException
import fr.ixvator.libraries.filedownloader.FileDownloader
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.RenleRenUrl
import fr.ixvator.usecases.renleren.exception.DownloadParcelException
import fr.ixvator.usecases.renleren.model.DownloadParcelLabelModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DownloadParcelLabelUseCaseTest {

    private val urls = mutableListOf<String>()

    private val downloader = object : FileDownloader {
        override suspend fun downloadFile(
            urlToDownload: String,
            destinationDir: File,
            fileNameResource: TextResource,
            notificationTitleResource: TextResource?,
            notificationDescriptionResource: TextResource?,
        ) {
            urls += urlToDownload
            if (urlToDownload.isEmpty()) throw DownloadServiceException()
        }

        override suspend fun downloadFile(
            urlToDownload: String,
            fileToSave: File?,
            notificationTitle: String?,
            notificationDescription: String?,
        ) = throw UnsupportedOperationException()
    }

    private fun label(url: String) = DownloadParcelLabelModel(
        RenleRenUrl(url),
        TextResource.fromString("label.pdf"),
        TextResource.fromString("title"),
        TextResource.fromString("description"),
    )

    @Test
    fun `the label url is downloaded, a service or directory failure is told apart`() = runBlocking {
        val directory = File(System.getProperty("java.io.tmpdir"))
        assertEquals(ResultOf.Success(Unit), DownloadParcelLabelUseCase(downloader, directory)(label("https://label")))
        assertEquals(listOf("https://label"), urls)
        assertEquals(
            ResultOf.Failure(DownloadParcelException.DownloadServiceException),
            DownloadParcelLabelUseCase(downloader, directory)(label("")),
        )
        assertEquals(
            ResultOf.Failure(DownloadParcelException.Exception),
            DownloadParcelLabelUseCase(downloader, null)(label("https://label")),
        )
    }
}
