/*
 * Abstract service handler whose only result callback, onEmailDomainsLoaded, has a default body,
 * so subclasses are not forced to override it.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import java.util.List;

public abstract class GetEmailDomainHandler extends BaseServiceHandler {
    public GetEmailDomainHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetEmailDomainHandler";
    }

    /**
     * The default just logs a warning and discards both the single domain and the list of domains.
     */
    public void onEmailDomainsLoaded(String domain, List<String> domains) {
        Log.w("GetEmailDomainHandler", "onSuccess(String domain, List<String> domains) has not been override");
    }
}
