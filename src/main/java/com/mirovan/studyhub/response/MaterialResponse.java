package com.mirovan.studyhub.response;

/** The approved materials (return type of rest/MaterialApiService; nothing reads it yet). */
public class MaterialResponse {
}
