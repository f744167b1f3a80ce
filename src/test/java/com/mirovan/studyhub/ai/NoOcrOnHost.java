package com.mirovan.studyhub.ai;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Test double for ML Kit text recognition (set for all tests in robolectric.properties): its OCR is native Android
 * code that this host cannot load, so recognition fails, as on a device without it.
 */
@Implements(TextRecognition.class)
public class NoOcrOnHost {
    @Implementation
    protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return (TextRecognizer) Proxy.newProxyInstance(TextRecognizer.class.getClassLoader(),
                new Class<?>[]{TextRecognizer.class}, (proxy, method, args) -> method.getName().equals("process")
                        ? Tasks.forException(new MlKitException("OCR unavailable on this host", MlKitException.UNAVAILABLE))
                        : null);
    }
}

