/*
 * Seals data with AES in GCM mode using a 256-bit key kept in the Android Keystore under a fixed
 * alias, which getOrCreateKey creates on first use and reuses afterwards. encrypt emits a random
 * 12-byte IV followed by the ciphertext and its 16-byte tag, and decrypt splits that same layout
 * apart, so blobs only open with the key that sealed them. The file methods seal 8192-byte
 * plaintext chunks as separate blobs written back to back, and decryptFile reads 8220-byte blocks
 * to match them. The string methods add UTF-8 and Base64 on top, and cipher failures are logged
 * and reported as null or false.
 */
package com.mirovan.studyhub.util;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class EncryptionHelper {
    private static final String TAG = "EncryptionHelper";
    private static final String KEYSTORE_ALIAS = "StudyListEncryptionKey";
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String ALGORITHM = "AES";
    /**
     * Tag length is in bits, so 128 means 16 bytes; with the 12-byte IV, every sealed blob is 28
     * bytes longer than its plaintext.
     */
    private static final int GCM_TAG_LENGTH = 128;
    private static final int KEY_SIZE = 256;
    private static final int IV_LENGTH = 12;

    /**
     * Encrypt byte array
     */
    public static byte[] encrypt(byte[] data, int offset, int length) {
        try {
            SecretKey secretKey = getOrCreateKey();
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            // Generate random IV
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV is drawn on each call because GCM needs IVs not to repeat under
            // one key, so sealing the same bytes twice gives different blobs.
            new SecureRandom().nextBytes(iv);

            GCMParameterSpec parameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, parameterSpec);

            // Encrypt the data
            byte[] dataToEncrypt = new byte[length];
            // Only data[offset, offset+length) is sealed; a range outside the array makes
            // arraycopy throw, which ends in the catch with a null result.
            System.arraycopy(data, offset, dataToEncrypt, 0, length);
            byte[] encryptedData = cipher.doFinal(dataToEncrypt);

            // Combine IV and encrypted data
            byte[] result = new byte[iv.length + encryptedData.length];
            // The layout is the IV, then ciphertext plus tag: 8192 input bytes give 12 + 8208 =
            // 8220 bytes out.
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encryptedData, 0, result, iv.length, encryptedData.length);

            return result;
        } catch (Exception e) {
            Log.e(TAG, "Encryption failed", e);
            // Return null if encryption fails
            return null;
        }
    }

    /**
     * Decrypt byte array
     */
    public static byte[] decrypt(byte[] encryptedData) {
        try {
            SecretKey secretKey = getOrCreateKey();
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            // Extract IV from the beginning of encrypted data
            byte[] iv = new byte[IV_LENGTH];
            // Input shorter than 12 bytes makes this copy throw, and a wrong key or altered bytes
            // make doFinal fail its tag check; both end in the catch and return null.
            System.arraycopy(encryptedData, 0, iv, 0, IV_LENGTH);

            GCMParameterSpec parameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec);

            // Extract encrypted content
            byte[] dataToDecrypt = new byte[encryptedData.length - IV_LENGTH];
            System.arraycopy(encryptedData, IV_LENGTH, dataToDecrypt, 0, dataToDecrypt.length);

            return cipher.doFinal(dataToDecrypt);
        } catch (Exception e) {
            Log.e(TAG, "Decryption failed", e);
            // Return null if decryption fails
            return null;
        }
    }

    /**
     * Encrypt file data stream
     */
    public static boolean encryptFile(File inputFile, File outputFile) {
        try (FileInputStream fis = new FileInputStream(inputFile);
             FileOutputStream fos = new FileOutputStream(outputFile)) {

            byte[] buffer = new byte[8192];
            int bytesRead;

            // Each read of up to 8192 bytes is sealed with its own IV and written right after the
            // previous blob; an empty input file gives an empty output file and true.
            while ((bytesRead = fis.read(buffer)) != -1) {
                byte[] encrypted = encrypt(buffer, 0, bytesRead);
                if (encrypted == null) {
                    // Stops at the first chunk that fails, leaving whatever was already written in
                    // the output file.
                    return false;
                }
                fos.write(encrypted);
            }

            fos.flush();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "File encryption failed", e);
            return false;
        }
    }

    /**
     * Decrypt file data stream
     */
    public static boolean decryptFile(File inputFile, File outputFile) {
        try (FileInputStream fis = new FileInputStream(inputFile);
             FileOutputStream fos = new FileOutputStream(outputFile)) {

            // 8192 + 12 + 16 = 8220 is the size of one sealed full chunk; each read is decrypted
            // as one blob, so blocks line up with encryptFile's output when reads return whole
            // 8220-byte blocks, the last one shorter.
            byte[] buffer = new byte[8192 + IV_LENGTH + (GCM_TAG_LENGTH / 8)];
            int bytesRead;

            while ((bytesRead = fis.read(buffer)) != -1) {
                byte[] encryptedChunk = new byte[bytesRead];
                System.arraycopy(buffer, 0, encryptedChunk, 0, bytesRead);
                byte[] decrypted = decrypt(encryptedChunk);
                if (decrypted == null) {
                    return false;
                }
                fos.write(decrypted);
            }

            fos.flush();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "File decryption failed", e);
            return false;
        }
    }

    /**
     * Get or create encryption key from Android Keystore
     */
    private static SecretKey getOrCreateKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            // The Android Keystore has to be loaded, with no stream, before its aliases can be
            // queried.
            keyStore.load(null);

            if (keyStore.containsAlias(KEYSTORE_ALIAS)) {
                KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry)
                        keyStore.getEntry(KEYSTORE_ALIAS, null);
                return entry.getSecretKey();
            } else {
                // Create new key if it doesn't exist
                KeyGenerator keyGenerator = KeyGenerator.getInstance(
                        ALGORITHM, ANDROID_KEYSTORE);

                // The key is generated inside the keystore and limited to encrypt and decrypt with
                // GCM and no padding, matching TRANSFORMATION.
                KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(
                        KEYSTORE_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(KEY_SIZE)
                        .build();

                keyGenerator.init(keyGenParameterSpec);
                return keyGenerator.generateKey();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting/creating key", e);
            // encrypt and decrypt catch Exception, so a missing key reaches their callers as a
            // null result rather than as this exception.
            throw new IllegalStateException("Encryption key unavailable", e);
        }
    }

    /**
     * Encrypt a string
     */
    public static String encryptString(String plainText) {
        try {
            byte[] encrypted = encrypt(plainText.getBytes("UTF-8"),
                    0, plainText.getBytes("UTF-8").length);
            // Base64.DEFAULT inserts line breaks in long output; decryptString decodes with the
            // same flag.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            Log.e(TAG, "String encryption failed", e);
            return null;
        }
    }

    /**
     * Decrypt a string
     */
    public static String decryptString(String encryptedText) {
        try {
            byte[] encrypted = Base64.decode(encryptedText, Base64.DEFAULT);
            byte[] decrypted = decrypt(encrypted);
            // If decrypt returned null, new String throws a NullPointerException that the catch
            // turns into null, so callers see null for any failure.
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "String decryption failed", e);
            return null;
        }
    }
}
