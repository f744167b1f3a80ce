package com.mirovan.studyhub.response;

/** A user's study-credit totals (return type of rest/StudyCreditApiService; nothing reads it yet). */
public class CreditStatisticsRP {
}
