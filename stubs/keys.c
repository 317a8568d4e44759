/*
 * Stand-in for the app's native library "keys" (its source is not in the project and its keys
 * cannot be had). It holds an RSA 2048 key pair and a database passphrase made for this build:
 * - getRoomPrivateKey: the passphrase handed to SafeHelperFactory for the Room database;
 * - getPrivateKey: the pair's private half, base64 PKCS#8 DER, read by Utils.decryptRSAToString.
 * The public half (base64 X.509 SubjectPublicKeyInfo DER) is the literal in
 * Utils.encryptRSAToString. Built by gcc as libkeys.so and loaded with System.loadLibrary("keys").
 */
#include <jni.h>

static const char ROOM_PASSPHRASE[] = "YlTC0YdfKjqb3RncJzE8vnXyxmkqCu+O";

static const char RSA_PRIVATE_KEY[] =
    "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCD57qNWK1mlb4k"
    "yNdTIPJi5fuCL1+VMy7cmhtvuZTC82NyPIDCYpVCy8ARI6yntZqJQ6eaEoZLShth"
    "Y3XBAkaArqc3E8v4GFmpMqyN0357Hz8SnqOVguZrX50ajqgwTTOyVwDENae5sMmd"
    "rvocXHJraMH1rP4PvLK55zimi9DBnfJyMYIByjDkITFtZGcseaRARx9xllfBlOhy"
    "u66vYBm6ByreBRrISWpL8UCRuY5oO1Ln7ildKZFVm+iYh3n123+/7n3Rvi1R/lol"
    "9hMBTOUysRnFUjoodl1XGL//4HNWds+tigAwM3HiFR/ko8HOnPxMQjrRTbc2OB/5"
    "o0fUPCJ/AgMBAAECggEADB0DRki+/90/jXw+Pf2YFNn++2kjU33UT2D9pQh7b13P"
    "o6WHw5IvF+fDNy+6AtrMGs/yO9V4rMBc/FgYb8WoONgRNh8ky59c2It1Sj8Cbgck"
    "ES8tYaUYSQMKV+6C5pCobzfLM7mjsgtYsJjpkiIxRcjkiw28dTCEj0r7KlxLqwQX"
    "B8wk8xIGzQT5PaZmDAWVsGmH2DuxU39WZrC/3JDk6rRN474O376ptBdvPQqRHecV"
    "dw3mA1DPpUeh88lq1VWtpq5hwCZgJaKlpXd0ddFZbhaFjuPjdNLEcNbSjkacZK51"
    "OvaZbsDzzoe25wN69jg2RQX1e9pRP39Xf5YH3P0P7QKBgQC43RdG8df4UmD9ZDw1"
    "t/SnqwVtwFoYGusmHDQC2/xCBuT5v/z1M7U/WP2kVsGmjXrnw5uqjGmgDDQ3n119"
    "AgoL/Nc3tU0iyK0T7QVQvOwvSXa9jEn9HQXyiokcgll2for/48qIxvjiX9jyEP4d"
    "VKpWG4Ya9H6kmmfLU1PiASiAmwKBgQC2qbQXqeIbAVS/WwgtRM9vpEiYX1pXCZgB"
    "PzFdSrD1z4mysyRtjxGg46IIzaOdZbpXcSsgOoWV38GZ/HzB0Tx+UR2X4mAOjjfD"
    "JPc6NKXR/LYW//6MALtf8q7XyJhrh5lhsDD6Fh6G8EYHYt5+BAgxog+fErBFztpD"
    "TFimwRDp7QKBgCjwBQSX79y02Xejp9W5i/tJWyVn0EvAQkypODdd4en5PuGzy1+9"
    "eKizm0+2SqIIeKw0XBeTipx/t1yN9RUGy5TGBB75DkDisblU5rVvcNoz6ZCmLYhY"
    "0gVY+m4Oy6L6+Osb1bEeZuUylodcjfmO0z3IUJVNiXIII24aYNwOp5p7AoGALH9I"
    "xN74mrWHTJpDcqupkLvHh37rBfrrUZpwTxar5yWomKS1Qg8xLy1kwpo9ulEWxMhn"
    "xhEbi7gXdIiiZ6CuCON/vwlBdypEAUDXDRHYN0BFp3KzMq3W93eqChzurHs67SY7"
    "uCB9TUfo91Gpe69Fw7mD7q9hy4+pce1+RxkPIr0CgYEAtwTGh75Uerak3v83ccTs"
    "p78twfHZn2ccvLKQ/jJSkp5I4YZBDJLrDIx+RzsmkxDnBo50uql9in7nwS2Rb2sI"
    "u4zlMnhk8mcD6a+KjnjA949U42pNwYxlFeFFD0wKOv0TnaId3AKB/UoMl3ufI3s+"
    "7BbNoVsFgUEvUTcy2if6osc=";

JNIEXPORT jstring JNICALL
Java_inc_techxonia_digitalcard_data_database_DigitalDatabase_getRoomPrivateKey(JNIEnv *env, jclass cls) {
    (void) cls;
    return (*env)->NewStringUTF(env, ROOM_PASSPHRASE);
}

JNIEXPORT jstring JNICALL
Java_inc_techxonia_digitalcard_utils_Utils_getPrivateKey(JNIEnv *env, jobject thiz) {
    (void) thiz;
    return (*env)->NewStringUTF(env, RSA_PRIVATE_KEY);
}
