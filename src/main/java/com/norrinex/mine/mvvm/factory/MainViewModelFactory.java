/*
 * Hands out one shared factory that builds the mine view models, giving each one a new
 * MineMainModel over the stored application; any other class makes create throw
 * IllegalArgumentException.
 */
package com.norrinex.mine.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.mine.mvvm.model.MineMainModel;
import com.norrinex.mine.mvvm.viewmodel.MineMainViewModel;
import com.norrinex.mine.mvvm.viewmodel.MyNewsMainViewModel;

public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built factory to
     * other threads.
     */
    private static volatile MainViewModelFactory INSTANCE;
    private final Application mApplication;

    // factory是一个单例
    public static MainViewModelFactory getInstance(Application application) {
        // The first caller's application is kept; later arguments are ignored.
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
        // Each view model gets its own new MineMainModel.
        if (modelClass.isAssignableFrom(MineMainViewModel.class)) {
            return (T) new MineMainViewModel(mApplication, new MineMainModel(mApplication));
        } else if (modelClass.isAssignableFrom(MyNewsMainViewModel.class)) {
            return (T) new MyNewsMainViewModel(mApplication, new MineMainModel(mApplication));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
