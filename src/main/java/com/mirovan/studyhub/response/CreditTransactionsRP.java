package com.mirovan.studyhub.response;

/** A user's study-credit movements (return type of rest/StudyCreditApiService; nothing reads it yet). */
public class CreditTransactionsRP {
}
