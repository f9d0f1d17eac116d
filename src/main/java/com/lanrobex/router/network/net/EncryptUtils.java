/*
 * Derives an AES-128 key and IV from secret bytes with an EVP_BytesToKey-style scheme (SHA-1, a
 * fixed salt, 5 hash rounds) and encrypts or decrypts with AES/CBC/NoPadding. The *_Internal
 * variants keep the derived key and IV in the static fields evp_key and evp_iv, so
 * EVP_BytesToKey_Internal must run before encryptInternal or decryptInternal, which return null
 * until then. Encryption zero-pads input to whole 16-byte blocks, and decrypt needs the original
 * length to cut that padding off. Crypto exceptions are caught and printed, and surface to callers
 * as a null result.
 */
package com.lanrobex.router.network.net;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    /**
     * Key length in bytes; 16 bytes means AES-128.
     */
    public static final int EVP_MAX_KEY_LENGTH = 16;
    public static final int EVP_MAX_IV_LENGTH  = 16;
    /**
     * Passed as count: each digest is rehashed count - 1 further times.
     */
    private static final int AES_ROUND   = 5;
    public static final String salt_str = "tenda";
    /**
     * Set by EVP_BytesToKey_Internal and read by encryptInternal/decryptInternal; the fields are
     * static and public, so the key is shared process-wide.
     */
    public static byte[] evp_key;
    public static byte[] evp_iv;

    /**
     * Generates a key and an initialization vector (IV) with the given salt and
     * data.
     */
    public static byte[][] EVP_BytesToKey(int key_len, int iv_len, MessageDigest md, byte[] salt,
                                             byte[] data, int count) {
        byte[][] both = new byte[2][];
        byte[] key    = new byte[key_len];
        int key_ix    = 0;
        byte[] iv     = new byte[iv_len];
        int iv_ix     = 0;
        both[0] = key;
        both[1] = iv;
        byte[] md_buf = null;
        int nkey      = key_len;
        int niv       = iv_len;
        int i         = 0;

        // With null data, key and iv are returned zero-filled.
        if (null == data) {
            return both;
        }

        int addmd = 0;

        for (;;) {
            md.reset();
            // Every round after the first starts by hashing the previous digest, chaining rounds
            // together.
            if (addmd++ > 0) {
                md.update(md_buf);
            }
            md.update(data);

            if (null != salt) {
                // salt must hold at least 8 bytes; only the first 8 are used.
                md.update(salt, 0, 8);
            }
            md_buf = md.digest();

            for (i = 1; i < count; i++) {
                md.reset();
                md.update(md_buf);
                md_buf = md.digest();
            }

            // Digest bytes fill the key first, then iv. With SHA-1's 20 bytes and 16+16 lengths,
            // round one gives the whole key plus 4 iv bytes, and round two supplies the remaining
            // 12 iv bytes.
            i = 0;
            if (nkey > 0) {
                for (;;) {
                    if (nkey == 0) {
                        break;
                    }
                    if (i == md_buf.length) {
                        break;
                    }
                    key[key_ix++] = md_buf[i];
                    nkey--;
                    i++;
                }
            }
            // The IV only takes bytes this digest has left after the key.
            if (niv > 0 && i != md_buf.length) {
                for (;;) {
                    if (niv == 0) {
                        break;
                    }
                    if (i == md_buf.length) {
                        break;
                    }
                    iv[iv_ix++] = md_buf[i];
                    niv--;
                    i++;
                }
            }
            if (nkey == 0 && niv == 0) {
                break;
            }
        }

        // Zeroes the last digest buffer after the key material has been copied out.
        for (i = 0; i < md_buf.length; i++) {
            md_buf[i] = 0;
        }

        return both;
    }

    public static byte[][] EVP_BytesToKey (byte[] data) {
        byte[][] both = new byte[2][];
        try {
            byte[] salt = salt_str.getBytes();
            // The salt is run through BytesUtils.fillDataToLength with length 8 before use as the
            // 8-byte salt.
            salt = BytesUtils.fillDataToLength(salt, 8);

            both = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH,
                    MessageDigest.getInstance("SHA1"), salt, data, AES_ROUND);
        } catch (NoSuchAlgorithmException e) {
            // If SHA1 is unavailable, both still holds two null entries.
            e.printStackTrace();
        }
        return both;
    }

    public static byte[][] EVP_BytesToKey_Internal(byte[] data) {
        try {
            byte[] salt = salt_str.getBytes();
            salt = BytesUtils.fillDataToLength(salt, 8);

            byte[][] both = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH,
                MessageDigest.getInstance("SHA1"), salt, data, AES_ROUND);
            evp_key = both[0];
            evp_iv = both[1];
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns the static fields, so after a failed derivation this yields the earlier key and
        // IV, or nulls.
        return new byte[][] { evp_key, evp_iv };
    }

    /**
     * Encrypts the data with the key and iv using the AES algorithm
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        byte[] encrypted = null;

        try {
            Cipher aes_128_cbc       = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize        = aes_128_cbc.getBlockSize();
            byte[] tmp_data;
            int blockCounts;
            // Input is zero-padded to a block multiple, since NoPadding needs whole blocks.
            // Example: 20 bytes gives 20/16 = 1, ceil(1.5) = 2, so 32 bytes, the last 12 zeros.
            if (data.length % blockSize != 0) {
                tmp_data = data;
                blockCounts = (int)Math.ceil((data.length / blockSize) + 0.5);
                data = new byte[blockCounts * blockSize];
                System.arraycopy(tmp_data, 0, data, 0, tmp_data.length);
            }
            SecretKeySpec keyspec    = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec   = new IvParameterSpec(iv);
            aes_128_cbc.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            // Output length equals the padded input length, so callers must keep the original
            // length to pass to decrypt.
            encrypted = aes_128_cbc.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return encrypted;
    }

    public static byte[] encryptInternal(byte[] data) {
        byte[] encryptedData = null;
        // Returns null until EVP_BytesToKey_Internal has set both fields.
        if(evp_key != null && evp_iv != null) {
            encryptedData = encrypt(data, evp_key, evp_iv);
        }
        return encryptedData;
    }

    /**
     * Decrypts the data with the key and iv using the AES algorithm
     */
    public static byte[] decrypt(byte[] data, int lengthBeforeEncrypt, byte[] key, byte[] iv) {
        byte[] decrypted = null;

        try {
            Cipher aes_128_cbc = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec   = new SecretKeySpec(key, "AES");
            IvParameterSpec ivspec  = new IvParameterSpec(iv);
            aes_128_cbc.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // Ciphertext length must be a multiple of 16; otherwise the exception is caught and
            // null is returned.
            decrypted = aes_128_cbc.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        if (decrypted == null) {
            return null;
        }
        // Strips the zero padding added by encrypt; lengthBeforeEncrypt must not exceed the
        // decrypted length, or arraycopy throws. Example: 20 original bytes encrypted to 32 come
        // back as the first 20.
        byte[] result = new byte[lengthBeforeEncrypt];
        System.arraycopy(decrypted, 0, result, 0, lengthBeforeEncrypt);
        return result;
    }

    public static byte[] decryptInternal(byte[] data, int lengthBeforeEncrypt) {
        byte[] decryptedData = null;
        // Returns null until the static key and IV have been derived.
        if(evp_key != null && evp_iv != null) {
            decryptedData = decrypt(data, lengthBeforeEncrypt, evp_key, evp_iv);
        }
        return decryptedData;
    }

}
