/*
 * Exposes the app's single DataManager; components that depend on this one can only receive what
 * this interface returns.
 */
package com.ixsatra.app.di.component;

import com.ixsatra.app.di.module.AppModule;
import com.ixsatra.app.di.module.HttpModule;
import com.ixsatra.app.model.DataManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * description : 全局Component，提供数据管理者给Activity/Fragment的Component
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    DataManager getDataManager();
}
