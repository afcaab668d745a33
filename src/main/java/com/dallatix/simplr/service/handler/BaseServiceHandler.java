/*
 * Shared error handling for request callbacks that are tied to an Activity. dispatchError logs
 * under the subclass's getHandlerName tag and routes the error by type. Over-request and
 * expired-token errors have their own handlers. Interface errors go to onInterfaceError unless
 * their code is 3000, 3005 or 3006. Every other error shows the network toast.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.startup.SplashActivity_;

public abstract class BaseServiceHandler {

    /**
     * Times of the last toast of each kind, in seconds. They are shared by all handler instances
     * and start at 0, so the first error of each kind passes the check.
     */
    private static long lastNetworkToast = 0L;
    private static long lastOverRequestToast = 0L;
    private static long lastExpiredTokenToast = 0L;

    private ServiceRegistry serviceContext;
    public Activity activity;

    public BaseServiceHandler(Activity activity) {
        serviceContext = ServiceRegistry.getInstance();
        this.activity = activity;
    }

    public abstract String getHandlerName();

    public void onProgress(long current, long total) {
        Log.w("BaseServiceHandler", "onProgress is called, but it has not been override.");
    }

    public void onNetworkError(ErrorResponse errorresponse) {
        if(activity != null) {
            // The check needs a gap of more than 10 whole seconds. After a toast at second 100,
            // errors at 105 or 110 stay silent, and an error at 111 shows the toast again.
            long sec = System.currentTimeMillis() / 1000L;
            if(sec - lastNetworkToast > 10L) {
                lastNetworkToast = sec;
                Toast.makeText(activity, activity.getString(R.string.error_network), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onOverRequest(ErrorResponse errorresponse) {
        if(activity != null) {
            long sec = System.currentTimeMillis() / 1000L;
            if(sec - lastOverRequestToast > 10L) {
                lastOverRequestToast = sec;
                Toast.makeText(activity, activity.getString(R.string.error_over_request), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onExpiredToken(ErrorResponse errorresponse) {
        if(activity != null) {
            long sec = System.currentTimeMillis() / 1000L;
            // Within 60 seconds of the last expired-token handling, a further expired-token error
            // does nothing: there is no toast, no logout and no navigation.
            if(sec - lastExpiredTokenToast > 60L) {
                lastExpiredTokenToast = sec;
                Toast.makeText(activity, activity.getString(R.string.error_expired_token), 0).show();
                // Logs out first, then opens SplashActivity_ and finishes the current activity.
                serviceContext.authService.logout();
                Intent intent = new Intent(activity, SplashActivity_.class);
                intent.setFlags(0x10008000);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    public void dispatchError(ErrorResponse errorresponse) {
        Log.w(getHandlerName(), errorresponse.toString());
        switch(errorresponse.errorType) {
            // NETWORK has no break, so it falls into the group below and ends in onNetworkError,
            // just like SERVER, FILE, OTHERS and any unlisted type.
            case NETWORK:
                ServiceRegistry.getInstance();
            default:
            case SERVER:
            case FILE:
            case OTHERS:
                onNetworkError(errorresponse);
                return;
            case OVER_REQ:
                onOverRequest(errorresponse);
                return;
            case EXPIRED_TOKEN:
                onExpiredToken(errorresponse);
                return;
            case INTERFACE:
                // serverError is read only for interface errors. These three codes get the network
                // toast before any subclass mapping sees them.
                switch(errorresponse.serverError.code) {
                    case 3000:
                        onNetworkError(errorresponse);
                        return;
                    case 3005:
                        onNetworkError(errorresponse);
                        return;
                    case 3006:
                        onNetworkError(errorresponse);
                        return;
                }
                onInterfaceError(errorresponse);
                return;
        }
    }

    /**
     * The fallback for subclasses without their own mapping: logs an error and then shows the
     * throttled network toast.
     */
    public void onInterfaceError(ErrorResponse errorresponse) {
        Log.e(getHandlerName(), "Interface error happened! onInterfaceError has not been override");
        onNetworkError(errorresponse);
    }

}
