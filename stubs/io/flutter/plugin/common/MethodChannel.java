// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel (no Flutter engine here): only the
// reply and handler interfaces a method-call handler implements or answers.
package io.flutter.plugin.common;

public class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
