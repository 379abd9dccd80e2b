/*
 * Builds HypertensionMainViewModel instances for a ViewModelProvider, handing each one the
 * Application held by a single shared factory instance.
 */
package com.norrinex.main.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.main.mvvm.model.HypertensionMainModel;
import com.norrinex.main.mvvm.viewmodel.HypertensionMainViewModel;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile, so a thread that skips the lock still sees a fully constructed factory.
     */
    private static volatile MainViewModelFactory INSTANCE;
    private final Application mApplication;

    // factory是一个单例
    public static MainViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // build only one factory; later calls keep the first Application and ignore their
                // argument.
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
        // HypertensionMainViewModel is the only view model of this module; each one gets its own
        // new HypertensionMainModel.
        if (modelClass.isAssignableFrom(HypertensionMainViewModel.class)) {
            return (T) new HypertensionMainViewModel(mApplication, new HypertensionMainModel(mApplication));
        } else {
            // Any other requested class fails here instead of being built.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
