// Stand-in for the maker's network module (com.viterbi.modulenet, not served by any registry): what Retrofit hands back.
package com.viterbi.modulenet.net;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One Retrofit call. subscribe runs it off the main thread and hands the body (HTTP 2xx) or the
 * error to the main thread, as long as the owner is not destroyed by then.
 */
public class AndroidObservable<T> {
    private final Call<T> call;

    AndroidObservable(Call<T> call) {
        this.call = call;
    }

    public void subscribe(LifecycleOwner owner, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        Disposable disposable = Observable.fromCallable(() -> {
            Response<T> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                    call.cancel();
                }
            }
        });
    }

    /** Lets Retrofit return AndroidObservable<T> from a service method. */
    public static CallAdapter.Factory callAdapterFactory() {
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(returnType) != AndroidObservable.class) {
                    return null;
                }
                final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
                return new CallAdapter<Object, AndroidObservable<Object>>() {
                    @Override
                    public Type responseType() {
                        return bodyType;
                    }

                    @Override
                    public AndroidObservable<Object> adapt(Call<Object> call) {
                        return new AndroidObservable<>(call);
                    }
                };
            }
        };
    }
}
