/* Stand-in for the native resolver hook: both methods install nothing and return true. */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_com_yy_android_gslbhook_HooklibcdnsService_dns_1native_1hook(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_yy_android_gslbhook_HooklibcdnsService_dns_1native_1hook_1with_1config(
        JNIEnv *env, jobject self, jboolean gslbSwitch, jobjectArray whiteList, jobjectArray blackList) {
    return JNI_TRUE;
}
