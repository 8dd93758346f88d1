/*
 * Classifies Retrofit responses and request failures. It decides whether a response carries usable
 * BaseResponse data, whether a Throwable means there is no connectivity, and whether an error
 * should be shown to the user.
 */
package com.dalvero.stickers.emoji.util.network;

import com.dalvero.stickers.emoji.net.response.BaseResponse;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class NetworkUtil {

    public static final String SSL_HANDSHAKE = "handshake";
    public static final String CANCELED = "cancel";
    public static final String SOCKET_IS_CLOSED ="closed";
    public static final String BAD_FILE_NUMBER ="bad file number";
    public static final String SSL_ERROR = "ssl";

    private NetworkUtil(){
    }

    /**
     * An error is hidden when its lower-cased message contains any of the five marker substrings,
     * unless it is a no-connection error, which is always shown. For example, a message containing
     * "Canceled" lower-cases to contain "cancel", so the result is false unless there is no
     * network.
     */
    public static boolean needToShowErr(Throwable error){
        String errMsg = getMsg(error);
        return (!isCanceled(errMsg) && !socketIsClosed(errMsg) && !sslHandshake(errMsg) && !badFileNumber(errMsg) && !sslError(errMsg))
                || isNoNetworkConnection(error);
    }

    /**
     * A null message becomes an empty string. It matches no marker, so such errors are shown.
     */
    private static String getMsg(Throwable error) {
        return error.getMessage() != null ? error.getMessage().toLowerCase() : "";
    }

    private static boolean socketIsClosed(String errMsg) {
        return errMsg != null && errMsg.toLowerCase().contains(SOCKET_IS_CLOSED);
    }

    private static boolean sslHandshake(String errMsg) {
        return errMsg != null && errMsg.contains(SSL_HANDSHAKE);
    }

    private static boolean badFileNumber(String errMsg) {
        return errMsg != null && errMsg.contains(BAD_FILE_NUMBER);
    }

    private static boolean sslError(String errMsg) {
        return errMsg != null && errMsg.contains(SSL_ERROR);
    }

    public static boolean isSuccessful(Response response) {
        return response.isSuccessful() && bodyIsNotNull(response);
    }

    /**
     * Treats the body as a BaseResponse. The response is usable only when both the body and its
     * data are non-null.
     */
    private static boolean bodyIsNotNull(Response response) {
        BaseResponse b = (BaseResponse) response.body();
        return response.body() != null && b != null && b.getData()!=null;
    }

    public static boolean isCanceled(String errMsg) {
        return errMsg != null && errMsg.toLowerCase().contains(CANCELED);
    }

    /**
     * NoConnectivityException and UnknownHostException count outright. A ConnectException counts
     * only when its cause's message mentions both "network" and "unreachable", so a
     * ConnectException with no cause never qualifies.
     */
    public static boolean isNoNetworkConnection(Throwable throwable){
        Throwable cause = throwable.getCause();
        String msg = cause!=null?cause.getMessage():"";
        return (throwable instanceof NoConnectivityException)
                || (throwable instanceof UnknownHostException)
                || (throwable instanceof ConnectException
                && msg != null && msg.toLowerCase().contains("network") && msg.toLowerCase().contains("unreachable"));
    }

    /**
     * Returns a one-entry map whose cause names the first failed check, in this order: HTTP
     * status, body, data, isFailed. An empty string means every check passed.
     */
    public static Map<String, Object> getRequestErrorEvent(Response<?> res) {
        Map<String, Object> params = new HashMap<>();
        String cause = null;
        if (!res.isSuccessful()) {
            cause = "Response is not successful";
        } else {
            BaseResponse body = (BaseResponse) res.body();
            if (res.body() == null)
                cause = "Response body is null";
            else if (body == null)
                cause = "BaseResponse is null";
            else if (body.getData() == null)
                cause = "BaseResponse data is null";
            else if (body.isFailed())
                cause = "BaseResponse is failed";
            else
                cause = "";
        }
        params.put("cause", cause);
        return params;
    }

}
