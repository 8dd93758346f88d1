/*
 * Captures one request outcome: a State, an HTTP-like code, the request URI, an error message, the
 * fragment that was current when it was built, and a flag saying whether the error should be
 * shown. Constructors derive these from a State, a Retrofit Response or a Throwable, and they use
 * NetworkUtil to classify responses and errors. Static factories cover the fixed states.
 */
package com.dalvero.stickers.emoji.util.network;

import com.dalvero.stickers.emoji.MainConfigs;

import retrofit2.Response;

public class NetworkState {

    private final String view;
    private String message;
    private final State state;
    private Integer code;
    private String uri;
    private boolean showErrorState = true;

    /**
     * The code comes from setCode, and uri and message stay null. States that setCode does not
     * list, such as DISMISS_INTERSTITIAL, leave the code null.
     */
    public NetworkState(State state) {
        this.state = state;
        setCode(state);
        view = MainConfigs.getCurrentFragment();
    }

    /**
     * The code is fixed at 500 whatever the error is. The state is NO_NETWORK or FAILURE, and the
     * show-error flag comes from NetworkUtil.needToShowErr. The error must be non-null.
     */
    public NetworkState(String uri, Throwable error) {
        code = 500;
        this.uri = uri;
        message = error.getMessage();
        this.view = MainConfigs.getCurrentFragment();
        state= NetworkUtil.isNoNetworkConnection(error)?State.NO_NETWORK:State.FAILURE;
        setNeedToShowErrState(error);
    }

    public NetworkState(Response response) {
        this.uri = getReqUrl(response);
        this.code = getCode(response);
        this.view = MainConfigs.getCurrentFragment();
        // getCode reports a 2xx response without usable data as 404, so it becomes NOT_FOUND. For
        // other responses, a raw status of 500 or more gives FAILURE and anything else gives
        // NOT_FOUND. For example, 200 with null data gives 404 and NOT_FOUND, 503 gives FAILURE,
        // and 401 gives NOT_FOUND.
        this.state = isSuccessful(getCode(response)) ? State.SUCCESS :  response.code() >= 500 ?State.FAILURE : State.NOT_FOUND;
    }

    private NetworkState(State state,boolean showErrorState) {
        this(state);
        this.showErrorState =showErrorState;
    }

    public NetworkState(String uri, Throwable error,boolean needToShowErrState) {
        this(uri,error);
        // A no-network error forces the flag on, whatever the caller passes.
        this.showErrorState =NetworkUtil.isNoNetworkConnection(error) || needToShowErrState;
    }

    public NetworkState(Response response,boolean needToShowErrState) {
       this(response);
       this.showErrorState =needToShowErrState;
    }


    public static NetworkState createLoadingState() {
        return new NetworkState(State.LOADING,true);
    }

    public static NetworkState createSuccessState() {
        return new NetworkState(State.SUCCESS,true);
    }

    /**
     * The only factory that hides the error state.
     */
    public static NetworkState createMediaFileNotFoundState() {
        return new NetworkState(State.MEDIA_FILE_NOT_FOUND,false);
    }

    public static NetworkState createNoNetworkState() {
        return new NetworkState(State.NO_NETWORK,true);
    }

    public static NetworkState createDismissInterstitialState() {
        return new NetworkState(State.DISMISS_INTERSTITIAL);
    }


    public boolean isLoading() {
        return state.equals(State.LOADING);
    }

    public boolean needToShowErrState() {
        return showErrorState;
    }

    private int getCode(Response response) {
        if(!NetworkUtil.isSuccessful(response) && response.isSuccessful()){
            return 404;
        }else{
            return response.code();
        }
    }

    private void setNeedToShowErrState(Throwable error) {
        showErrorState = NetworkUtil.needToShowErr(error);
    }

    private String getReqUrl(Response response) {
        return response.raw().request().url().url().toString();
    }

    public State getState() {
        return state;
    }

    public Integer getCode() {
        return code;
    }

    private void setCode(State state) {
        switch (state){
            case LOADING:
            case SUCCESS:
                this.code=200;
                break;
            case FAILURE:
            case NO_NETWORK:
                this.code=500;
                break;
            case NOT_FOUND:
                this.code=404;
                break;
        }
    }

    public String getUri() {
        return uri;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same flag as needToShowErrState.
     */
    public boolean needToLogErrState() {
        return showErrorState;
    }

    public String getView() {
        return view;
    }

    public boolean isNoNetwork() {
        return state.equals(State.NO_NETWORK);
    }

    public boolean isFailure() {
        return state.equals(State.FAILURE);
    }

    public boolean isNotFound() {
        return state.equals(State.NOT_FOUND);
    }

    /**
     * Matches the home page path used in ErrorLogConsts.HOME_API.
     */
    public boolean isHomePageError() {
        return getUri()!=null && getUri().contains("postcards/categories/page/home");
    }

    private boolean isSuccessful(int code){
        return code >= 200 && code < 300;
    }

}
