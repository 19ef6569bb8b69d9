/*
 * Gives components one place to reach the logger, clock, Android context, data store and task
 * scheduler they run against.
 */
package app.measurement;

import store.DataStore;
import time.Clock;

import android.content.Context;

public abstract interface AppServices
{
    public abstract Logger getLogger();
    
    public abstract Clock getClock();
    
    public abstract Context getContext();
    
    public abstract DataStore getDataStore();
    
    public abstract TaskScheduler getScheduler();
}
