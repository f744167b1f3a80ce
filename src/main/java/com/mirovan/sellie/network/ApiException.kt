/*
 * Exception type that carries only a text message, with no cause.
 */
package com.mirovan.sellie.network

class ApiException(message: String) : Exception(message)
