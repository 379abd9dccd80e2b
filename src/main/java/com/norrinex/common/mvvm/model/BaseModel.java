/*
 * Base class for models; it keeps the Application passed to the constructor so that subclasses can
 * use it.
 */
package com.norrinex.common.mvvm.model;

import android.app.Application;

/**
 * Model 基类
 */
public class BaseModel {
    protected Application mApplication;

    public BaseModel(Application application) {
        mApplication = application;
    }
}
