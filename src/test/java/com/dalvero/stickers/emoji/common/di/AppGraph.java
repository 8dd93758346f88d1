package com.dalvero.stickers.emoji.common.di;

import com.dalvero.stickers.emoji.AppHost;
import com.dalvero.stickers.emoji.screens.main.MainActivity;
import com.dalvero.stickers.emoji.util.LoadDataInterface;
import com.dalvero.stickers.emoji.util.LoadInterface;
import com.dalvero.stickers.emoji.util.network.NetworkState;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.HasAndroidInjector;

/** The running app's objects as Dagger joined them (DaggerAppComponent keeps its app-wide providers private). */
public final class AppGraph {
    private AppGraph() {
    }

    /** The instance of an app-wide provider field of the component, e.g. "providesApiPostcardsRepositoryProvider". */
    @SuppressWarnings("unchecked")
    public static <T> T get(String providerField) {
        Object injector = ((HasAndroidInjector) RuntimeEnvironment.getApplication()).androidInjector();
        Map<String, Provider<?>> factories = field(injector, "injectorFactories");
        Object component = field(factories.get(MainActivity.class.getName()).get(), "appComponentImpl");
        return ((Provider<T>) field(component, providerField)).get();
    }

    /** A field the program keeps to itself (an injected member, a model behind its presenter). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    /** Runs the main looper for a while (to see that something does not happen). */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        AppHost.await(() -> System.currentTimeMillis() > end);
    }

    /** What a load reported: its data or its failure state. */
    public static final class Outcome<T> implements LoadDataInterface<T>, LoadInterface<T> {
        public T data;
        public NetworkState state;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onFails(NetworkState state) {
            this.state = state;
        }

        public Outcome<T> await() {
            AppHost.await(() -> data != null || state != null);
            return this;
        }
    }
}
