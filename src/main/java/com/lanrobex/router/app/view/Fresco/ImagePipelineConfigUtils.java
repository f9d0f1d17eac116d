/*
 * Builds a Fresco ImagePipelineConfig that downloads through OkHttp and keeps decoded bitmaps in a
 * memory cache sized at half the maximum heap. Downloads are stored in two disk caches: a
 * small-image one under the app cache directory, and a main one under external storage or the app
 * files directory. getDefaultImagePipelineConfig also hooks the application's memory callbacks, so
 * low-memory signals reach a MemoryTrimmable that clears the pipeline's memory caches through
 * ImagePipelineFactory. getImageDecodeOptions separately builds decode options that decode every
 * animation frame.
 */
package com.lanrobex.router.app.view.Fresco;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.lanrobex.router.app.cons.TenApplication;

import java.io.File;

import okhttp3.OkHttpClient;

public class ImagePipelineConfigUtils {
    private static final String IMAGE_PIPELINE_CACHE_DIR = "ImagePipelineCacheDefault";
    private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "ImagePipelineCacheSmall";
    private static final int MAX_DISK_CACHE_LOW_SIZE = 60 * 1024 * 1024;
    private static final int MAX_DISK_CACHE_VERYLOW_SIZE = 60 * 1024 * 1024;
    private static final int MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024;
    private static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 60 * 1024 * 1024;
    private static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 60 * 1024 * 1024;
    private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();
    /**
     * Half of the maximum heap as reported by Runtime.maxMemory and cast to int. A 256 MiB heap
     * gives 134217728 bytes, used both as the cache total and as the eviction-queue total.
     */
    private static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 2;
    /**
     * One client, created with the class, serves both the config builder and the network fetcher
     * across every call.
     */
    private static final OkHttpClient mOkHttpClient = new OkHttpClient();

    public static ImagePipelineConfig getDefaultImagePipelineConfig(Context context) {

        // Only the byte limits bind here; the Integer.MAX_VALUE arguments leave entry counts and
        // single-image size effectively unlimited.
        MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                // 内存缓存中总图片的最大大小,以字节为单位。
                MAX_MEMORY_CACHE_SIZE,
                // 内存缓存中图片的最大数量。
                Integer.MAX_VALUE,
                // 内存缓存中准备清除的总图片的最大大小,以字节为单位。
                MAX_MEMORY_CACHE_SIZE,
                // 内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE,
                // 内存缓存中单个图片的最大大小。
                Integer.MAX_VALUE);
        //修改内存图片缓存数量，空间策略
        Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
            // Returns the same params object every time, so the limits stay fixed for the
            // pipeline's lifetime.
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };
        // The small-image cache sits in the app-private cache directory. It takes the same 100 MiB
        // (104857600 bytes) normal limit and 60 MiB low-space limits as the main cache.
        DiskCacheConfig diskSmallCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())//缓存图片基路径
                .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)//文件夹名
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)//缓存的最大大小,使用设备时低磁盘空间。
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)//缓存的最大大小,当设备极低磁盘空间
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())//修剪磁盘注册
                .build();
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(getCatcheFilePath())//缓存图片基路径
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)//文件夹名
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)//缓存的最大大小,使用设备时低磁盘空间。
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)//缓存的最大大小,当设备极低磁盘空间
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())//修剪磁盘注册
                .build();
        ImagePipelineConfig.Builder configBuilder = OkHttpImagePipelineConfigFactory
                .newBuilder(context, mOkHttpClient)
                .setBitmapsConfig(Bitmap.Config.RGB_565)//Bitmap.Config 每个像素占用2byte内存,图片颜色质量有影响
                .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
                .setSmallImageDiskCacheConfig(diskSmallCacheConfig)//小图片磁盘缓存路径
                .setMainDiskCacheConfig(diskCacheConfig)//设置DiskCacheConfig
                .setCacheKeyFactory(new myCacheKeyFactory())//设置包装URL请求
                .setNetworkFetcher(new OkHttpNetworkFetcher(mOkHttpClient))//图片下载库
                .setDownsampleEnabled(true) //是否需要自动缩放图片
                .setResizeAndRotateEnabledForNetwork(true);//是否配置在网络图片上的可调整大小和旋转
        final MemoryTrimmable memoryTrimmable = new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
                final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();

                // Matches by suggested trim ratio rather than by enum identity, so any trim type
                // whose ratio equals one of these three also clears the caches.
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
                        ) {
                    // Requires ImagePipelineFactory to be initialized by the time a trim arrives;
                    // only memory caches are cleared, and disk caches stay.
                    ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
                }
            }
        };
        NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable(memoryTrimmable);
        // Registered on the application context, and each call to this method adds one more
        // callback.
        context.getApplicationContext().registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                // Levels 40 and above (BACKGROUND, MODERATE, COMPLETE) take the background path,
                // and levels 10 up to 19 (RUNNING_LOW, RUNNING_CRITICAL) take the foreground path.
                // For example, level 15 trims as foreground, while RUNNING_MODERATE (5) and
                // UI_HIDDEN (20) trigger nothing.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                    memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
                } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
                        && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                    memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
                }
            }

            @Override
            public void onLowMemory() {
                // Treated as a foreground low-memory event, whose ratio matches in trim and so
                // clears the caches.
                memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }
        });
        return configBuilder.build();
    }


    /**
     * 图片的具体配置项
     * 有关解码图片的选项。有关详细信息，请参阅ImageDecodeOptionsBuilder。
     */
    public static ImageDecodeOptions getImageDecodeOptions() {
        // Builds a new options object on each call; it is not attached to the config built above.
        return ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(true)                // 解码动图的所有帧
                .setUseLastFrameForPreview(false)       // 不使用最后一帧作为预览
                .build();
    }

    /**
     * Base directory for the main disk cache; the cache folder name is appended to whatever this
     * returns.
     */
    private static File getCatcheFilePath() {
        String state = Environment.getExternalStorageState();
        // Any other state, such as MEDIA_MOUNTED_READ_ONLY, falls back to the files directory of
        // TenApplication's application object, which must already exist.
        if (Environment.MEDIA_MOUNTED.equals(state))
        //外部存储可用
            return Environment.getExternalStorageDirectory().getAbsoluteFile();//返回外部存储根目录
        else
        //外部存储不可用
            return TenApplication.getApplication().getFilesDir();
    }

}
