package com.mirovan.studyhub.activities.pdfcreator;

/** Process-wide state shared by the created-documents and notification screens: a count of actions between ads. */
public final class Singleton {

    private static Singleton instance;
    private int adCounter;

    private Singleton() {
    }

    public static synchronized Singleton getInstance() {
        if (instance == null) instance = new Singleton();
        return instance;
    }

    public void setAdCounter() {
        adCounter++;
    }
}
