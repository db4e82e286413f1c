/*
 * Keeps the list of registered integration factories and notifies every subscribed callback when
 * one is registered. A new registration first removes any entry with the same integration id and
 * key system, logging a warning. It then appends the new entry and passes it to each callback
 * synchronously, on the caller's thread. getInits hands out a copy, so callers can iterate while
 * registrations change the list.
 */
package tellezo.init;

import android.util.Log;

import tellezo.IntegrationInit;

import com.valsafen.android.api.tellezo.TelleZoIntegrationFactory;
import com.valsafen.android.api.tellezo.KeySystemId;
import com.valsafen.android.internal.util.ResultCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An IntegrationInitProvider holds state of any registered {@link TelleZoIntegrationFactory}
 */
public class IntegrationInitProvider {

    private List<IntegrationInit> telleZoIntegrationInits = new ArrayList<>();

    /**
     * Because this is a set, adding the same callback twice subscribes it only once; HashSet gives
     * no defined notification order.
     */
    private Set<ResultCallback<IntegrationInit>> callbacks = new HashSet<>();

    public List<IntegrationInit> getInits() {
        return new ArrayList<>(this.telleZoIntegrationInits);
    }

    public void addCallback(ResultCallback<IntegrationInit> callback) {
        callbacks.add(callback);
    }

    public void registerIntegration(String integrationId, KeySystemId keySystem, TelleZoIntegrationFactory integration){
        //Check for duplicates
        for (IntegrationInit init : new ArrayList<>(this.telleZoIntegrationInits)){
            // Both fields must match, so the same id with a different key system is kept as a
            // separate entry.
            if(init.getIntegrationId().equals(integrationId) && init.getKeySystem().equals(keySystem)) {
                this.telleZoIntegrationInits.remove(init);
                Log.w("ValsaFen Global", "Overwriting an earlier registered integration for " + integrationId+" and "+keySystem+".");
            }
        }
        IntegrationInit integrationInit = new IntegrationInit(integrationId,keySystem,integration);
        this.telleZoIntegrationInits.add(integrationInit);
        for(ResultCallback<IntegrationInit> callback : callbacks){
            callback.onResult(integrationInit);
        }
    }

    public void removeCallback(ResultCallback<IntegrationInit> callback) {
        this.callbacks.remove(callback);
    }



}
