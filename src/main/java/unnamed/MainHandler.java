/*
 * Builds a Handler on a given Looper whose messages are asynchronous, choosing how by platform
 * level, and uses one on the main looper to build a PlayerControls once at class initialization.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class MainHandler {
  private static volatile Choreographer choreographer;

  static {
    Object result;
    // Any failure from building the handler or PlayerControls becomes a ResultFailure, so class
    // initialization does not fail here.
    try {
      result = new PlayerControls(createMainHandler(Looper.getMainLooper()), false);
    } catch (Throwable e) {
      result = new ResultFailure(e);
    }
    PlayerControls playerControls = (PlayerControls) (result instanceof ResultFailure ? null : result);
  }

  /**
   * API 28 and later use createAsync; older levels try the three-argument constructor with async
   * set to true, and fall back to a plain synchronous Handler only when that constructor is
   * missing.
   */
  public static final Handler createMainHandler(Looper looper) {
    try {
      Object invoke;
      if (Build.VERSION.SDK_INT >= 28) {
        Method declaredMethod = Handler.class.getDeclaredMethod("createAsync", Looper.class);
        Object handler = declaredMethod.invoke(null, looper);
        return (Handler) handler;
      }
      try {
        Constructor declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
        invoke = declaredConstructor.newInstance(looper, null, Boolean.TRUE);
      } catch (NoSuchMethodException e) {
        invoke = new Handler(looper);
      }
      return (Handler) invoke;
    } catch (Throwable t) {
      // Every other reflective failure, including InvocationTargetException, is rethrown as it is,
      // undeclared and unwrapped.
      throw sneakyThrow(t);
    }
  }

  // Rethrows the given throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
