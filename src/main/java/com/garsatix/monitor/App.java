/*
 * Sets up process-wide libraries once and hands out storage folder paths. onCreate stores the
 * instance in a static field, then initialises permissions, LitePal, swipe-back, the HTTP client,
 * the local database and Umeng pre-init. The path helpers return folders under internal files,
 * app-specific external storage or public shared directories, and most are named after the
 * app_name string.
 */
package com.garsatix.monitor;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.FileUtils;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.util.RxHttpManager;
import com.garsatix.monitor.util.SQLdm;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Null until onCreate runs, so getContext() and the static getAlbumDir() depend on the
     * application having been created first.
     */
    private static App context; // 静态引用

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        XXPermissions.setScopedStorage(true);

        LitePal.initialize(this);   //数据库注册
        QMUISwipeBackActivityManager.init(this);    //滑动返回
        RxHttpManager.init(this);   //网络请求
        new SQLdm().openDatabase(context); //打开数据库


        UMConfigure.preInit(this, AdConfig.UmengId, getString(R.string.channel));

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    /*************************************** 数据缓存路径 *******************************************************************************************/

    //相册临时文件夹,位于内部存储
    public static String getAlbumDir() {
        // The result ends with a slash, e.g. <filesDir>/album/, unlike the public-directory
        // helpers, which end at the app name. mkdirs runs only when the folder is missing.
        String filePath = getContext().getFilesDir() + "/album/";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }


    public String getImgPath(){
        CharSequence appName = getText(R.string.app_name);
        // Gives e.g. <Pictures>/<app_name> and prints createFolder's result. The video, download
        // and audio helpers repeat this with their own public directory.
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + appName ;
        System.out.println(FileUtils.createFolder(savePath));
        return savePath;
    }



    public String getVideoPath(){
        CharSequence appName = getText(R.string.app_name);
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + appName ;
        System.out.println(FileUtils.createFolder(savePath));
        return savePath;
    }


    public String getDownloadPath(){
        CharSequence appName = getText(R.string.app_name);
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + appName ;
        System.out.println(FileUtils.createFolder(savePath));
        return savePath;
    }


    public String getSystemScreenshotPath(int api_Level){
        //参数为1时取DCIM目录,否则取图片目录
        String sysChildPath = "/Screenshots";
        // An api_Level of 1 picks DCIM/Screenshots; any other value, such as 0 or 29, picks
        // Pictures/Screenshots.
        String savePath = Environment.getExternalStoragePublicDirectory(api_Level == 1 ? Environment.DIRECTORY_DCIM :Environment.DIRECTORY_PICTURES).getAbsolutePath() + sysChildPath;
        System.out.println("getSystemScreenshotPath: "+savePath);
        FileUtils.createFolder(savePath);
        return savePath;
    }


    /*应用私有铃声目录*/
    public String getAudioPath1(){
        // Creates no folder itself and keeps a trailing slash, e.g. <external files>/ringtones/.
        String savePath = getExternalFilesDir("ringtones").getPath() + "/";
        return  savePath;
    }



    public String getAudioPath(){
        CharSequence appName = getText(R.string.app_name);
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/" + appName;
        FileUtils.createFolder(savePath);
        return savePath;
    }
}
