// Stand-in for the pdfcreator library's android.print.PDFPrint: only its result listener, which the stand-in
// com.tejpratapsingh.pdfcreator.utils.PDFUtil calls.
package android.print;

import java.io.File;

public class PDFPrint {
    public interface OnPDFPrintListener {
        void onSuccess(File file);

        void onError(Exception exception);
    }
}
