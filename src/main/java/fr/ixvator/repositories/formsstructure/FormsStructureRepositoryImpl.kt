/*
 * Assembles the forms-structure repository by handing the shared appsdata descriptor and the
 * injected local source, remote source, parser and mapper to AppsDataRepositoryImpl. Every
 * AppsDataRepository<FormsStructure> member is forwarded to that delegate. The parser produces
 * RawFormsStructure, and the mapper turns it into FormsStructure. The class also implements
 * FormsStructureRepository, so it can be injected as that type.
 */
package fr.ixvator.repositories.formsstructure

import fr.ixvator.repositories.appsdata.AppsDataLocalSource
import fr.ixvator.repositories.appsdata.AppsDataMapper
import fr.ixvator.repositories.appsdata.AppsDataParser
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource
import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.AppsDataRepositoryImpl
import fr.ixvator.repositories.formsstructure.entities.FormsStructure
import fr.ixvator.repositories.formsstructure.injection.FormsStructureApi
import fr.ixvator.repositories.formsstructure.mappers.RawFormsStructure
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class FormsStructureRepositoryImpl @Inject constructor(
    @FormsStructureApi localSource: AppsDataLocalSource,
    @FormsStructureApi remoteSource: AppsDataRemoteSource,
    @FormsStructureApi parser: AppsDataParser<RawFormsStructure>,
    @FormsStructureApi mapper: AppsDataMapper<RawFormsStructure, FormsStructure>
) : AppsDataRepository<FormsStructure> by AppsDataRepositoryImpl(
    appsdata = appsdata,
    localSource = localSource,
    remoteSource = remoteSource,
    parser = parser,
    mapper = mapper
),
    FormsStructureRepository
