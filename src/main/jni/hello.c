/*
 * libhello: the settings that SplashActivity reads at start. Each value is compiled in from a
 * Maven property of pom.xml, passed to gcc as a quoted -D.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_altadex_com_apps_SplashActivity_getUrlRangkaiKata(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, HELLO_URL);
}

JNIEXPORT jstring JNICALL Java_altadex_com_apps_SplashActivity_getPublicKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, HELLO_KEY);
}

JNIEXPORT jstring JNICALL Java_altadex_com_apps_SplashActivity_getAdmobAdUnitId(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, HELLO_ADMOB);
}

JNIEXPORT jstring JNICALL Java_altadex_com_apps_SplashActivity_getFbAdsId(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, HELLO_FB_ADS);
}

JNIEXPORT jstring JNICALL Java_altadex_com_apps_SplashActivity_getFbAppId(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, HELLO_FB_APP_ID);
}

JNIEXPORT jstring JNICALL Java_altadex_com_apps_SplashActivity_getFbHashKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, HELLO_FB_HASH_KEY);
}

JNIEXPORT void JNICALL Java_altadex_com_apps_SplashActivity_getDataFromAltaDexDotCom(JNIEnv *env, jobject thiz, jstring device) {
    /* Fetches nothing: the maker's site is not part of this program. */
}
