/*
 * Stand-in for the app's native library "monagakebook" (loaded by util/NativeKeyStore.kt), built
 * for this machine. NativeKeyStore.getGeminiApiKey() returns the key from a setting: the Java
 * system property gemini.api.key, else the environment variable GEMINI_API_KEY, else "" (no key).
 * No key is written here.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_mirovan_studyhub_util_NativeKeyStore_getGeminiApiKey(JNIEnv *env, jobject self) {
    (void) self;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                          "(Ljava/lang/String;)Ljava/lang/String;");
        if (getProperty != NULL) {
            jstring name = (*env)->NewStringUTF(env, "gemini.api.key");
            jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty, name);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ExceptionClear(env);
            } else if (value != NULL && (*env)->GetStringLength(env, (jstring) value) > 0) {
                return (jstring) value;
            }
        }
    }
    const char *fromEnv = getenv("GEMINI_API_KEY");
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : "");
}
