/*
 * A no-argument factory whose kind, fixed at construction, picks what invoke produces. Most kinds
 * return a serializer from the search-response, GeoJSON or forms-data models. Others build a disk
 * cache journal sized from free volume space, a main-thread Handler or a shared defaults object.
 * Each call builds or fetches its result anew, kind 6 always throws, and any kind outside 0 to 28
 * returns a reflected SQLiteDatabase method or null.
 */
package search.response.serializers;

import app.compose.runtime.CompositionLocalKey;

import filesystem.ClassFile;
import filesystem.FileSystem;
import filesystem.FileSystemDefaults;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import app.diskcache.JournalBuilder;
import app.welletra.CoercionUtils;
import app.network4.NetworkDefaults;

import compose.selectable.SelectableContainerDefaults;
import compose.selectable.SelectableLocals;

import fr.ixvator.libraries.geojson.GeoJson;
import fr.ixvator.repositories.commonmodels.search.response.ApiAdParam;
import fr.ixvator.repositories.commonmodels.search.response.Images;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.lang.reflect.Method;

public final class ServiceFactory implements Function0 {

    /**
     * Chooses the branch of invoke; 0 to 28 have their own cases, and any other value reaches the
     * reflection fallback.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 return list serializers for fields of ApiAdParam and Images.
                return ApiAdParam.labelListSerializer();
            case 1:
                return ApiAdParam.stringListSerializer();
            case 2:
                return ApiAdParam.nullableStringListSerializer();
            case 3:
                return Images.urlsSerializer();
            case 4:
                return Images.thumbUrlsSerializer();
            case 5:
                // 10485760 bytes (10 MB) stays the size if anything in the sizing below throws.
                long maxSize = 10485760;
                FileSystem fileSystem = FileSystemDefaults.SYSTEM;
                // The cache lives in a coil3_disk_cache folder under the temporary directory;
                // mkdir makes sure StatFs has a real path to measure.
                ClassFile cacheDir = FileSystemDefaults.TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // Disk cache takes 2% of the volume, kept between 10 MB and 250 MB
                try {
                    File fileCacheDir = cacheDir.toFile();
                    fileCacheDir.mkdir();
                    StatFs stat = new StatFs(fileCacheDir.getAbsolutePath());
                    // Example: a 64 GB volume gives 2%, about 1.28 GB, clamped down to 262144000
                    // bytes; a 200 MB volume gives 4 MB, raised to 10485760.
                    maxSize = CoercionUtils.coerceIn((long) (0.02d * (stat.getBlockCountLong() * stat.getBlockSizeLong())), 10485760, 262144000);
                } catch (Exception unused) {
                }
                return new JournalBuilder(maxSize, fileSystem, cacheDir);
            case 6:
                // This kind never produces a value; invoking it always fails with this exception.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7:
                // Handler bound to the main looper, so posted work runs on the main thread; a new
                // Handler is made on every call.
                return new Handler(Looper.getMainLooper());
            case 8:
                return GeoJson.coordinatesSerializer();
            case 9:
                CompositionLocalKey selectableLocal = SelectableLocals.LOCAL_SELECTABLE_CONTAINER;
                return SelectableContainerDefaults.INSTANCE;
            case 10:
                return NetworkDefaults.INSTANCE;
            case 11:
                // Kinds 11 to 28 each return one serializer from the nested FData.Value model
                // types.
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.featuresSerializer();
            case 12:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.categoriesSerializer();
            case 13:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.regionsSerializer();
            case 14:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.apiTypeSerializer();
            case 15:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.formatSerializer();
            case 16:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.valuesSerializer();
            case 17:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.ApiType.createEnumSerializer();
            case 18:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Color.rgbaSerializer();
            case 19:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Format.createSerializer();
            case 20:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.GroupedData.listSerializer();
            case 21:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Values.createPolymorphicSerializer();
            case 22:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Values.Empty.createObjectSerializer();
            case 23:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Values.Grouped.dataSerializer();
            case 24:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Values.Simple.dataSerializer();
            case 25:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Feature.Values.Unsupported.createObjectSerializer();
            case 26:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Region.nearRegionsSerializer();
            case 27:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Region.departmentsSerializer();
            case 28:
                return fr.ixvator.repositories.formsdata.mappers.FData.Value.Region.Department.nearDepartmentsSerializer();
            default:
                try {
                    // Fallback for every other kind: looks up SQLiteDatabase's declared
                    // no-argument getThreadSession method by reflection and makes it accessible,
                    // so the caller gets a Method it can invoke.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
        }
    }
}
