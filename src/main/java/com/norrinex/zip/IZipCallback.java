package com.norrinex.zip;

/**
 * Receives a zip operation's start, its int progress and whether it succeeded.
 */
public interface IZipCallback {

    /**
     * 进度回调开始
     */
    void onStart();

    /**
     * 进度回调中
     */
    void onProgress(int progress);

    /**
     * 进度回调结束
     */

    void onFinish(boolean isSuccess);


}
