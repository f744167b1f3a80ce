package com.mirovan.studyhub.activities.pdfcreator;

/** State shared by the document screens for the life of the process: how many documents were opened (ad pacing). */
public final class Singleton {

    private static final Singleton INSTANCE = new Singleton();

    private int adCounter;

    private Singleton() {
    }

    public static Singleton getInstance() {
        return INSTANCE;
    }

    /** Counts one more opened document. */
    public void setAdCounter() {
        adCounter++;
    }
}
