/*
 * Supplies HomeMainViewModel instances built from the Application and a new HomeMainModel. It does
 * this through one factory shared across the process and created lazily with double-checked
 * locking.
 */
package com.norrinex.home.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.home.mvvm.model.HomeMainModel;
import com.norrinex.home.mvvm.viewmodel.HomeMainViewModel;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile MainViewModelFactory INSTANCE;
    private final Application mApplication;

    // factory是一个单例
    public static MainViewModelFactory getInstance(Application application) {
        // The volatile field and the second check inside the lock keep two threads from building
        // two factories. Only the first caller's Application is kept, and later arguments are
        // ignored.
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class yields a
        // HomeMainViewModel too. Each call builds a new model and view model.
        if (modelClass.isAssignableFrom(HomeMainViewModel.class)) {
            return (T) new HomeMainViewModel(mApplication, new HomeMainModel(mApplication));
        } else {
            // Any other class fails at once instead of returning null.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
