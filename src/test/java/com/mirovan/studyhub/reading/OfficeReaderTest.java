/*
 * Each test builds DocumentReadActivity, or a screen leading to it, from an intent whose "type"
 * extra is "file" for a local path or "link" for a url, and reads the "n / m" page label once
 * loading ends. The network tests call TestEnv.online and point the link either at a loopback
 * ServerSocket served by answerOnce or at a port where nothing listens. failureShown detects a
 * failure by scanning shown dialogs for the failed_try_again text. A kept download is looked for
 * under .AndroidEBook as "file" plus the id extra plus the extension. The share test clears
 * FileProvider's static cache around the share, and the read-aloud test replaces ML Kit text
 * recognition with PageTextOnHost so the paragraphs to be spoken are fixed.
 */
package com.mirovan.studyhub.reading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.mirovan.studyhub.BuildConfig;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.BookDetailsActivity;
import com.mirovan.studyhub.activities.DocumentReadActivity;
import com.mirovan.studyhub.activities.ReadIntermediateDocumentActivity;
import com.mirovan.studyhub.activities.RotateWordandSlideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * A downloaded .docx goes through ReadIntermediateDocumentActivity to DocumentReadActivity, which shows its
 * page count, moves to the page of a searched word, and opens the same file in RotateWordandSlideActivity. A .docx
 * book's page reads it in DocumentReadActivity. A download the server refuses, or that is cut off, is shown as failed
 * and not kept as the document, as is one that cannot reach the server. A PDF link is kept as a .pdf. A shared
 * document reaches the other app as a link it may read, and reading a page aloud by paragraph reads each of its
 * paragraphs.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeReaderTest {

    @Test
    public void opensTheDocumentFindsTextAndRotates() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File docx = ReadingFiles.docx(new File(app.getFilesDir(), "Downloads/chemistry.docx"),
                "Atoms and elements", "Chemical bonds", "Acids and bases");

        Activity intermediate = Robolectric.buildActivity(ReadIntermediateDocumentActivity.class,
                new Intent(app, ReadIntermediateDocumentActivity.class)
                        .putExtra("link", docx.getAbsolutePath()).putExtra("type", "file").putExtra("allow_sharing", false))
                .setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), next.getComponent().getClassName());
        // The intermediate screen passes the file's name, not its path, as the toolbar title.
        assertEquals("chemistry.docx", next.getStringExtra("toolbarTitle"));

        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, next).setup().get();
        TextView pageCount = reader.findViewById(R.id.mPageCountView);
        // Three texts were written, and three pages are expected, so the label starts at "1 / 3".
        TestEnv.waitFor(() -> "1 / 3".contentEquals(pageCount.getText()));

        shadowOf(reader).clickMenuItem(R.id.search);
        ((EditText) reader.findViewById(R.id.edtFind)).setText("bonds");
        // Typing "bonds" after opening search should move to page 2, which holds "Chemical bonds",
        // the second text.
        TestEnv.waitFor(() -> "2 / 3".contentEquals(pageCount.getText()));

        shadowOf(reader).clickMenuItem(R.id.rotate_file);
        Intent rotate = shadowOf(app).getNextStartedActivity();
        assertEquals(RotateWordandSlideActivity.class.getName(), rotate.getComponent().getClassName());
        // The rotated screen gets the intent that the rotate item started and must reopen the
        // document at page 1 of 3.
        RotateWordandSlideActivity rotated = Robolectric.buildActivity(RotateWordandSlideActivity.class, rotate).setup().get();
        TextView rotatedCount = rotated.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 3".contentEquals(rotatedCount.getText()));
    }

    @Test
    public void aDocxBookPageReadsInTheOfficeReader() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        BookDetailsActivity book = ReadingFiles.bookPage(TestEnv.loggedInHome(), "CHE 201", "Organic chemistry",
                ReadingFiles.docx(new File(app.getCacheDir(), "organic.docx"), "Alkanes", "Alkenes"));
        ReadingFiles.tap(book.findViewById(R.id.llReadBook));
        Intent read = shadowOf(app).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), read.getComponent().getClassName());
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, read).setup().get();
        TextView pageCount = reader.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 2".contentEquals(pageCount.getText()));
        TestEnv.phoneScreen(reader);
        // On a phone-sized screen the main frame is expected to fill most of the height; 1500
        // pixels is the lower bound checked.
        assertTrue(reader.findViewById(R.id.llmainframe).getHeight() > 1500);
    }

    @Test
    public void aBookFileTheServerDoesNotHaveIsNotKeptAsTheDocument() throws Exception {
        TestEnv.online();
        Application app = ApplicationProvider.getApplicationContext();
        Intent read = new Intent(app, DocumentReadActivity.class).putExtra("type", "link").putExtra("id", "404")
                .putExtra("link", BuildConfig.STUDYHUB_SERVER + "api/files/999999/book.docx");
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, read).setup().get();
        TestEnv.waitFor(() -> failureShown(app));
        assertFalse(new File(app.getFilesDir(), ".AndroidEBook/file404.docx").exists());
        // After the failure, the loading overlay must no longer be shown.
        assertFalse(reader.findViewById(R.id.RRloading).isShown());
    }

    @Test
    public void aDownloadCutOffHalfwayIsNotKeptAsTheDocument() throws Exception {
        TestEnv.online();
        Application app = ApplicationProvider.getApplicationContext();
        byte[] docx = Files.readAllBytes(ReadingFiles.docx(new File(app.getCacheDir(), "law.docx"), "Contracts", "Torts").toPath());
        // Port 0 asks for any free port; the backlog of 1 and the loopback address keep the server
        // to one local connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread answer = answerOnce(server, docx, docx.length / 2); // the connection drops after half the file
            Intent read = new Intent(app, DocumentReadActivity.class).putExtra("type", "link").putExtra("id", "cut")
                    .putExtra("link", "http://127.0.0.1:" + server.getLocalPort() + "/law.docx");
            Robolectric.buildActivity(DocumentReadActivity.class, read).setup();
            TestEnv.waitFor(() -> failureShown(app));
            // join waits until the server thread has finished writing before the try block closes
            // the socket.
            answer.join();
        }
        // With id "cut", the half-received body must not remain as filecut.docx.
        assertFalse(new File(app.getFilesDir(), ".AndroidEBook/filecut.docx").exists());
    }

    @Test
    public void aPdfLinkIsKeptAsAPdf() throws Exception {
        TestEnv.online();
        Application app = ApplicationProvider.getApplicationContext();
        byte[] pdf = Files.readAllBytes(ReadingFiles.pdf(app, new File(app.getCacheDir(), "physics.pdf"), "Motion", "Energy").toPath());
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread answer = answerOnce(server, pdf, pdf.length);
            Intent read = new Intent(app, DocumentReadActivity.class).putExtra("type", "link").putExtra("id", "pdf")
                    .putExtra("link", "http://127.0.0.1:" + server.getLocalPort() + "/physics.pdf?alt=media");
            DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, read).setup().get();
            TextView pageCount = reader.findViewById(R.id.mPageCountView);
            TestEnv.waitFor(() -> "1 / 2".contentEquals(pageCount.getText()));
            answer.join();
        }
        assertTrue(new File(app.getFilesDir(), ".AndroidEBook/filepdf.pdf").exists());
    }

    @Test
    public void aDownloadThatCannotReachTheServerIsShownAsFailed() throws Exception {
        TestEnv.online();
        Application app = ApplicationProvider.getApplicationContext();
        int port;
        // The socket only reserves a free port and is closed straight away, so the reader's
        // connection there is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort(); // nothing listens there once it is closed
        }
        Intent read = new Intent(app, DocumentReadActivity.class).putExtra("type", "link").putExtra("id", "off")
                .putExtra("link", "http://127.0.0.1:" + port + "/law.docx");
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class, read).setup().get();
        TestEnv.waitFor(() -> failureShown(app));
        assertFalse(reader.findViewById(R.id.RRloading).isShown());
    }

    @Test
    public void aSharedDocumentReachesTheOtherAppAsAReadableLink() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File docx = ReadingFiles.docx(new File(app.getCacheDir(), "physics.docx"), "Motion", "Energy");
        // FileProvider keeps an authority's folders for the whole run; this test's cache folder is its own, so the
        // kept folders are cleared before the share and after it.
        Map<?, ?> providerFolders = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        providerFolders.clear();
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class,
                new Intent(app, DocumentReadActivity.class).putExtra("link", docx.getAbsolutePath())
                        .putExtra("type", "file").putExtra("allow_sharing", true)).setup().get();
        TextView pageCount = reader.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 2".contentEquals(pageCount.getText()));

        shadowOf(reader).clickMenuItem(R.id.share_file);
        // The started intent wraps the send intent under EXTRA_INTENT, so the send intent is taken
        // from there.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The read grant flag is needed for the receiving app to open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the uri through the content resolver and comparing bytes shows that the provider
        // maps it back to the same file.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(docx.toPath()), in.readAllBytes());
        } finally {
            // Clearing in finally resets the cache even when an assertion above throws.
            providerFolders.clear();
        }
    }

    @Test
    @Config(shadows = PageTextOnHost.class)
    public void readingByParagraphReadsEveryParagraphOfThePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MlKitContext.initializeIfNeeded(app); // set up once for the whole run, by whichever test comes first
        File docx = ReadingFiles.docx(new File(app.getCacheDir(), "biology.docx"), "Cells", "Tissues");
        DocumentReadActivity reader = Robolectric.buildActivity(DocumentReadActivity.class,
                new Intent(app, DocumentReadActivity.class).putExtra("link", docx.getAbsolutePath())
                        .putExtra("type", "file")).setup().get();
        TextView pageCount = reader.findViewById(R.id.mPageCountView);
        TestEnv.waitFor(() -> "1 / 2".contentEquals(pageCount.getText()));
        TestEnv.phoneScreen(reader);
        // English is made available to the shadow engine so that onInit can choose it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // onInit is called by hand with SUCCESS to report the engine ready, since the test never
        // waits for one to start.
        reader.onInit(TextToSpeech.SUCCESS);

        shadowOf(reader).clickMenuItem(R.id.action_read_aloud);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // by paragraph
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        TestEnv.waitFor(() -> !tts.getSpokenTextList().isEmpty());
        // The recognised text "Cells are the units of life.\n\nThey divide to grow." must come out
        // as two utterances, split at the blank line and spoken in order.
        assertEquals(Arrays.asList("Cells are the units of life.", "They divide to grow."), tts.getSpokenTextList());
    }

    /** ML Kit's text recognition reading a page of two paragraphs. */
    @Implements(TextRecognition.class)
    public static class PageTextOnHost {
        /**
         * getClient returns a dynamic proxy: process yields an already completed task holding a
         * Text of two paragraphs and an empty block list, and any other call returns null.
         */
        @Implementation
        protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
            return (TextRecognizer) Proxy.newProxyInstance(TextRecognizer.class.getClassLoader(),
                    new Class<?>[]{TextRecognizer.class}, (proxy, method, args) -> method.getName().equals("process")
                            ? Tasks.forResult(new Text("Cells are the units of life.\n\nThey divide to grow.", Collections.emptyList()))
                            : null);
        }
    }

    /** Answers one request on the server with a 200 for the whole body, of which only the first bytes are sent. */
    private static Thread answerOnce(ServerSocket server, byte[] body, int sent) {
        // The server runs on its own thread so the test thread is free to start the activity that
        // connects to it.
        Thread answer = new Thread(() -> {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                // Request lines are read and discarded up to the blank line that ends the headers,
                // so the answer goes out only after the whole request has arrived.
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                }
                OutputStream out = s.getOutputStream();
                // Content-Length always states the full body, so when sent is smaller the client
                // receives a short body; in the PDF test sent equals the length.
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                // For example, a 10,000-byte body with sent 5,000 announces 10,000 bytes but
                // writes bytes 0 to 4,999, then closes the socket.
                out.write(body, 0, sent);
                out.flush();
            } catch (IOException ignored) {
            }
        });
        answer.start();
        return answer;
    }

    /** The reader's alert that the download failed is on the screen. */
    private static boolean failureShown(Context context) {
        // Dialogs that have been shown are listed here even after they are dismissed, so isShowing
        // is checked as well.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The message is null for dialogs that have no standard message view, and those are
            // skipped.
            TextView message = d.findViewById(android.R.id.message);
            if (d.isShowing() && message != null
                    && context.getString(R.string.failed_try_again).contentEquals(message.getText())) return true;
        }
        return false;
    }
}
