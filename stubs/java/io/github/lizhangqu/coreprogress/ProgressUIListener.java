// Stand-in for io.github.lizhangqu.coreprogress.ProgressUIListener (a progress library not in a
// registry): receives a body's progress on the main thread, as ProgressHelper reports it.
package io.github.lizhangqu.coreprogress;

public abstract class ProgressUIListener {
    /** Called once before the first byte, with the body's length (-1 when unknown). */
    public void onUIProgressStart(long totalBytes) {
    }

    /** percent runs from 0 to 1; speed is in bytes per second since the start. */
    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    /** Called once when the body has been read to its end. */
    public void onUIProgressFinish() {
    }
}
