/*
 * Builds the health module's two view models through a single process-wide factory, giving each
 * one the stored Application and its own new HealthyMainModel. getInstance uses double-checked
 * locking on the volatile field. destroyInstance drops the instance, so the next getInstance
 * builds a new factory with the Application it is given.
 */
package com.norrinex.healthy.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.healthy.mvvm.model.HealthyMainModel;
import com.norrinex.healthy.mvvm.viewmodel.HealthyMainViewModel;
import com.norrinex.healthy.mvvm.viewmodel.HistoricalDataMainViewModel;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile MainViewModelFactory INSTANCE;
    private final Application mApplication;

    // factory是一个单例
    public static MainViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                // This second check stops two threads that both saw null from each building a
                // factory.
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(application);
                }
            }
        }
        // Once an instance exists, the application argument is ignored.
        return INSTANCE;
    }

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for ViewModel.class itself is
        // served by this first branch.
        if (modelClass.isAssignableFrom(HealthyMainViewModel.class)) {
            return (T) new HealthyMainViewModel(mApplication, new HealthyMainModel(mApplication));
        } else if (modelClass.isAssignableFrom(HistoricalDataMainViewModel.class)) {
            return (T) new HistoricalDataMainViewModel(mApplication, new HealthyMainModel(mApplication));
        } else {
            // Any class matched by neither branch throws, so each new view model type needs its
            // own branch here.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
