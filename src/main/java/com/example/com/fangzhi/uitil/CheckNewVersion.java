package com.example.com.fangzhi.uitil;

import android.content.Context;
import android.util.Log;

import com.example.com.fangzhi.R;
import com.example.com.fangzhi.api.ApiFactory;
import com.example.com.fangzhi.api.NetHelper;
import com.example.com.fangzhi.bean.UpdateVersions;
import com.example.com.fangzhi.view.dialog.DownLoadingDialog;
import com.example.com.fangzhi.view.dialog.NomDialog;
import com.example.com.fangzhi.view.permiss.PermissCallBack;
import com.example.com.fangzhi.view.permiss.RequstPermissUitls;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import jsd.lib.http.ApiRequestCallBack;
import jsd.lib.http.DownLoadCallBack;
import jsd.lib.http.Result;
import jsd.lib.utils.FileUtils;
import jsd.lib.utils.StringUtils;
import jsd.lib.utils.UiUtil;

/**
 * 概述：检测新版本.
 */

public class CheckNewVersion {

    private Context mContext;
    private int mType;
    private String downLoadUrl;

    public CheckNewVersion(Context context) {
        this.mContext = context;
    }

    /**
     * 检测新版本
     * @param showLatestTip 为1时在没有新版本的情况下提示当前为最新版本
     */
    public void checkNewVersions(final int showLatestTip) {
        // 获取程序版本号
        int versions = MyPackageInfo.getVersionCode(mContext);
        ApiFactory.getApi(mContext)
                .checkNewVersions(new ApiRequestCallBack<UpdateVersions>() {
                                      @Override
                                      public void onResponse(Result<UpdateVersions> result) {
                                          if (result.getResultCode() == 200) {
                                              if (result.getData() != null){
                                                  downLoadUrl = result.getData().getDownloadUrl();
                                                      if (!StringUtils.isBlank( downLoadUrl )) {//获取到下载路径时进行更新
                                                          NomDialog dialog = new NomDialog(mContext);
                                                          dialog.setTitle("版本更新！");
                                                          dialog.show();
                                                          // 因为下载有权限, 查看是否允许下载
                                                          dialog.setListener(() -> ckeckPersion());
                                                      }
                                              }else {
                                                  if(showLatestTip == 1){
                                                      UiUtil.showToast(mContext, "当前为最新版本");
                                                  }
                                              }
                                          }
                                      }
                                  }
                        , mContext, "40", "10", versions + "");
    }

    /**
     * 申请下载文件的权限
     */
    private void ckeckPersion() {
        RequstPermissUitls.getStoragePermission(mContext, new PermissCallBack() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                // 下载新版本
                downNewApk();
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                UiUtil.showToast(mContext, R.string.home_please_open_writer_permission);
            }
        });
    }

    //下载新版本
    private void downNewApk() {

        final DownLoadingDialog mDownLoadingDialog = new DownLoadingDialog(mContext);
        mDownLoadingDialog.showdialog();//打开下载对话框
        DownLoadCallBack downLoadCallBack = new DownLoadCallBack() {

            @Override
            public void onError(Exception ex) {
                //下载错误
                UiUtil.showToast(mContext, "下载失败，请重试");
                mDownLoadingDialog.downLoaFail();//下载失败
                mDownLoadingDialog.dismiss();
            }


            @Override
            public void inProgress(float progress, long total, int id) {
                //更改进度框
                mDownLoadingDialog.setLoadPro((int) (progress * 100));
            }

            @Override
            public void onResponse(File saveTo) {
                //实现下载成功操作
                mDownLoadingDialog.dismiss();//关闭下载框
                UiUtil.installAPK(saveTo.toString(), mContext);
            }

        };
        NetHelper.downLoad(downLoadCallBack, mContext, downLoadUrl, FileUtils.getDownLoadPath(mContext),
                "wms(" +  MyPackageInfo.getVersionName(mContext) + ").apk");
    }


    /**
     * 判断远程文件是否存在且大小大于0
     */
    private static Boolean existHttpPath(Context context, String httpPath) {
        Log.e("url==", httpPath);
        try {
            URL url = new URL(new URI(httpPath).toASCIIString());
            URLConnection urlConnection = url.openConnection();
            Long contentLength = Long.valueOf(urlConnection.getHeaderField("Content-Length"));
            if (contentLength <= 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            UiUtil.showToast(context, "文件不存在");
        }
        return false;
    }

}
