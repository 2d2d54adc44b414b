/*
 * Application subclass that installs multidex support in onCreate, after the base setup.
 */
package com.evtezo;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class Application extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
    }
}
