/*
 * Static helpers that send HTTP POST and GET requests over HttpURLConnection and return the
 * response body, a success flag or a cookie value. Each request method opens its own connection
 * and applies the shared 30-second timeouts. It writes any body as UTF-8, gzip-compressed when the
 * caller's flag or gzipEnabled asks for it. A 200 response body is collected through readStream.
 * Request failures are mostly logged or printed and turned into a null, false or default return,
 * so callers check the result instead of catching. The static gzipEnabled flag and userAgent
 * string are the only shared mutable state.
 */
package com.velraria.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import com.velraria.info.DeviceInfo;
import com.jalravia.config.LogSwitch;

public class HttpHelper {
    /**
     * Log tag passed to every Logger call in this class.
     */
    private static final String TAG = "LandaTraSDK";

    /**
     * Value in milliseconds, so 30000 is 30 seconds; every connection gets it, including the
     * second connection httpGet opens after a redirect.
     */
    private static final int CONNECT_TIMEOUT = 30000;

    private static final int READ_TIMEOUT = 30000;

    /**
     * The only status counted as success, so any other 2xx such as 204 yields null or false.
     */
    private static final int HTTP_OK = 200;

    /**
     * 301 and 302 are the only redirect codes httpGet follows itself, and it follows them at most
     * once.
     */
    private static final int MOVED_PERMANENTLY = 301;

    private static final int FOUND = 302;

    /**
     * When true, postGif compresses its body and httpGet's redirected request carries a
     * Content-Encoding: gzip header.
     */
    private static boolean gzipEnabled = false;

    /**
     * Sent as User-Agent by postJson and by httpGet's redirected request; postJson substitutes a
     * fixed fallback when this is empty.
     */
    private static String userAgent = "Mozilla/5.0 (Linux; Android 7.1.1; Mi Note 3 Build/NMF26X; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/61.0.3163.98 Mobile Safari/537.36";

    public static boolean isNetworkAvailable(Context context) {
        try {
            String networkType = DeviceInfo.getNetworkType(context);
            // Only the types "no" and "2g" count as unavailable; any other value counts as
            // available, and a null type throws inside the try, so the method returns false.
            return !networkType.equals("no") && !networkType.equals("2g");
        } catch (Exception e) {
            Logger.logError(TAG, "post data failed:natework is not available.");
            return false;
        }
    }

    /**
     * Posts data as text/plain, gzip-compressed when gzipFlag is true, and returns the raw
     * response bytes on 200; other statuses and any exception give null.
     */
    public static byte[] postRaw(String postUrl, String data, boolean gzipFlag) {
        Logger.logVerbose(TAG, "Attempting event Post to " + postUrl + "\n");
        InputStream inputStream = null;
        OutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        HttpURLConnection urlConnection = null;
        byte[] result = null;

        Logger.logVerbose(TAG, "raw/json：" + ManifestUtils.formatJson(data));

        try {
            URL url = new URL(postUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setReadTimeout(READ_TIMEOUT);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "text/plain");

            // The header must be set before getOutputStream, because opening the output stream
            // commits the request headers.
            if (gzipFlag)
                urlConnection.setRequestProperty("Content-Encoding", "gzip");
            outputStream = urlConnection.getOutputStream();
            if (gzipFlag) {
                // If gzip fails it returns null, write(null) throws NullPointerException, and the
                // catch turns that into a null result.
                outputStream.write(gzip(data.getBytes("UTF-8")));
                outputStream.flush();
            } else {
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(data.getBytes("UTF-8"));
                bufferedOutputStream.flush();
            }
            // Reading the code completes the send and waits for the reply, bounded by
            // READ_TIMEOUT.
            int responseCode = urlConnection.getResponseCode();
            Logger.logVerbose(TAG, "Post AAAAACode " + responseCode + "\n");
            if (responseCode == HTTP_OK) {
                inputStream = urlConnection.getInputStream();
                result = readStream(inputStream);
            }
        } catch (Exception ex) {
            Logger.logVerbose(TAG, "Post ErrorCode " + ex.getMessage() + "\n");
        } finally {
            // Each close has its own try, so a failure closing one stream still lets the later
            // streams and the connection be released.
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException ie) {
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ie) {
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ie) {
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    /**
     * Returns true only on a 200 status; the response body is never read.
     */
    public static boolean postGif(String postUrl, String data, SSLSocketFactory sslSocketFactory) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        HttpURLConnection urlConnection = null;
        boolean result = false;

        try {

            URL url = new URL(postUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            if (sslSocketFactory != null) {
                if (urlConnection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
                }
            }
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setReadTimeout(READ_TIMEOUT);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "image/gif;charset=utf-8");
            outputStream = urlConnection.getOutputStream();
            // The body is compressed from gzipEnabled, yet no Content-Encoding header is set here,
            // unlike postRaw.
            if (gzipEnabled) {
                outputStream.write(gzip(data.getBytes("UTF-8")));
                outputStream.flush();
            } else {
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(data.getBytes("UTF-8"));
                bufferedOutputStream.flush();
            }
            int responseCode = urlConnection.getResponseCode();
            Logger.logVerbose(TAG, "Post Code " + responseCode + "\n");
            if (responseCode == HTTP_OK) {
                result = true;
            }
        } catch (Throwable t) {
            Logger.logVerbose(TAG, "Post Error " + t.getMessage() + "\n");
            Logger.logError(TAG, "post data failed:" + t.getMessage());
        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException ie) {
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ie) {
            }
            if (urlConnection != null) {
                try {
                    // Opens the input stream only to close it; for an error status getInputStream
                    // throws, and that is swallowed before disconnect runs.
                    inputStream = urlConnection.getInputStream();
                    inputStream.close();
                } catch (Exception iue) {
                } finally {
                    urlConnection.disconnect();
                }
            }
        }
        return result;
    }

    /**
     * Always sends an uncompressed JSON body, but decompresses the response when the server marks
     * it as gzip.
     */
    public static byte[] postJson(String postUrl, String data, SSLSocketFactory sslSocketFactory) {
        Logger.logVerbose(TAG, "Attempting Post to " + postUrl + "\n");
        InputStream inputStream = null;
        OutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        HttpURLConnection urlConnection = null;
        byte[] result = null;

        Logger.logVerbose(TAG, "raw/json：" + ManifestUtils.formatJson(data));

        try {
            URL url = new URL(postUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            if (sslSocketFactory != null) {
                if (urlConnection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
                }
            }
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setReadTimeout(READ_TIMEOUT);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            // TextUtils.isEmpty treats null and "" alike, so either one selects the fallback
            // agent.
            if (!TextUtils.isEmpty(userAgent)) {
                urlConnection.setRequestProperty("User-Agent", userAgent);
            }else{
                urlConnection.setRequestProperty("User-Agent", "abcvvfdfgvfdvfg");
            }
            outputStream = urlConnection.getOutputStream();
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            bufferedOutputStream.write(data.getBytes("UTF-8"));
            bufferedOutputStream.flush();
            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HTTP_OK) {
                String contentEncoding = urlConnection.getContentEncoding();
                // A Content-Encoding such as "gzip" passes the contains check and is wrapped in
                // GZIPInputStream; a missing header or "identity" is read raw.
                if (!TextUtils.isEmpty(contentEncoding) && contentEncoding.contains("gzip"))
                    inputStream = new GZIPInputStream(urlConnection.getInputStream());
                else
                    inputStream = urlConnection.getInputStream();
                result = readStream(inputStream);
            }
        } catch (Throwable t) {
            Logger.logError(TAG, "post data failed:" + t.getMessage());
        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
            } catch (IOException ie) {
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ie) {
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ie) {
            }
            if (urlConnection != null) {
                try {
                    // Only IOException is caught here; for a non-200 status getInputStream throws
                    // one, and it is ignored before disconnect.
                    inputStream = urlConnection.getInputStream();
                    inputStream.close();
                } catch (IOException iue) {
                } finally {
                    urlConnection.disconnect();
                }
            }
        }
        return result;
    }

    /**
     * Compresses data in memory and returns the gzip bytes, or null if compression throws.
     */
    private static byte[] gzip(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gZIPOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(data);
            // finish writes the gzip trailer, which must be in the buffer before toByteArray
            // copies it.
            gZIPOutputStream.finish();
            gZIPOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
        } finally {
            // On the failure path the stream has not been closed yet, so it is closed here; after
            // success this second close is guarded by the stream's closed state.
            try {
                if (gZIPOutputStream != null) {
                    gZIPOutputStream.close();
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Copies the whole stream into memory and returns it; a null stream returns null, and read
     * errors propagate to the caller's catch.
     */
    private static byte[] readStream(InputStream inputStream) throws IOException {
        if (inputStream == null)
            return null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[8 * 1024];
        int len = 0;
        // read may return fewer bytes than asked, so only len bytes are copied each pass; a
        // 20000-byte body arrives as 8192, 8192 and 3616.
        while ((len = inputStream.read(buf, 0, buf.length)) != -1) {
            byteArrayOutputStream.write(buf, 0, len);
        }
        byteArrayOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Although it declares IOException, every Throwable inside the request is caught and logged,
     * and the method returns null.
     */
    public static byte[] httpGet(String getUrl, SSLSocketFactory sslSocketFactory) throws IOException{
        Logger.logVerbose(TAG, "Attempting Get to " + getUrl + "\n");
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        byte[] result = null;
        try {
            URL url = new URL(getUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            if (sslSocketFactory != null) {
                if (urlConnection instanceof HttpsURLConnection)
                    ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
            }
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setReadTimeout(READ_TIMEOUT);
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("AcceptEncoding", "gzip,deflate");
            int responseCode = urlConnection.getResponseCode();
            // A single 301 or 302 is followed by hand; if the new location redirects again, that
            // status is not 200 and the result stays null.
            if (responseCode == MOVED_PERMANENTLY || responseCode == FOUND) {
                String getLocation = urlConnection.getHeaderField("Location");
                urlConnection.disconnect();
                // A response with no Location header makes new URL(null) throw, and the catch
                // returns null.
                url = new URL(getLocation);
                urlConnection = (HttpURLConnection) url.openConnection();
                if (sslSocketFactory != null) {
                    if (urlConnection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
                    }
                }
                urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
                urlConnection.setReadTimeout(READ_TIMEOUT);
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setRequestProperty("AcceptEncoding", "gzip,deflate");
                // Only the redirected request gets User-Agent and the gzipEnabled header; the
                // first request carries neither.
                if (!TextUtils.isEmpty(userAgent))
                    urlConnection.setRequestProperty("User-Agent", userAgent);
                if (gzipEnabled)
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                // The second status replaces the first, so the 200 check below tests the
                // redirected response.
                responseCode = urlConnection.getResponseCode();
            }
            if (responseCode == HTTP_OK) {
                String contentEncoding = urlConnection.getContentEncoding();
                if (!TextUtils.isEmpty(contentEncoding) && contentEncoding.contains("gzip"))
                    inputStream = new GZIPInputStream(urlConnection.getInputStream());
                else
                    inputStream = urlConnection.getInputStream();
                result = readStream(inputStream);
            }
        } catch (Throwable t) {
            Logger.logError(TAG, "get data failed:" + t.getMessage());
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ie) {
            }
            if (urlConnection != null) {
                try {
                    // Reopening and closing the input stream before disconnect; an error status
                    // throws IOException here, which is ignored.
                    inputStream = urlConnection.getInputStream();
                    inputStream.close();
                } catch (IOException iue) {
                } finally {
                    urlConnection.disconnect();
                }
            }
        }
        return result;
    }

    /**
     * 请求 url，返回 Set-Cookie 中含 "a=" 的 cookie 值，没有时返回 "空值"
     */
     public static String fetchCookie(String urlString){
         // cookieValue keeps its initial value when no Set-Cookie header matches or the request
         // fails with an IOException.
         URL url = null;
         HttpURLConnection conn = null;
         String[] cookiePair;
         String cookieValue="空值";
         try {
             // Installs a new process-wide CookieManager on every call, replacing the default
             // cookie handler for all URL connections in the process.
             CookieHandler.setDefault(new CookieManager());
             url = new URL(urlString);

             conn = (HttpURLConnection) url.openConnection();
             conn.setConnectTimeout(CONNECT_TIMEOUT);
             conn.setReadTimeout(READ_TIMEOUT);
             conn.setRequestMethod("GET");
             // The status code is ignored; Set-Cookie headers are read whatever the response
             // status.
             conn.getResponseCode();

             List<String> list = conn.getHeaderFields().get("Set-Cookie");
             if (list != null) {
                 for (int i = 0; i < list.size(); i++) {
                     String s = list.get(i);
                     if(s!= null) {
                         // The match is a substring test, so "data=1" also contains "a="; later
                         // matching headers overwrite earlier ones, so the last match wins.
                         if (s.contains("a=")) {
                             // Keeps the text before the first ";" and splits it on "="; "sa=xyz;
                             // Path=/" gives "sa=xyz", then ["sa","xyz"], and "xyz" is returned.
                             cookiePair = (s.split(";")[0]).split("=");
                             // A pair like "a=" splits to ["a"] because trailing empty strings are
                             // dropped, so an empty value returns "".
                             cookieValue = cookiePair.length > 1 ? cookiePair[1] : "";
                         }
                     }
                 }
             }
             // On success the connection is disconnected here and again in finally; the finally
             // call also covers the exception path.
             conn.disconnect();
         }catch (IOException e){
             // Only IOException is caught, so runtime exceptions from the request leave the method
             // uncaught.
             e.printStackTrace();
         } finally {
             if (conn != null) {
                 conn.disconnect();
             }
         }
         return cookieValue;
    }

}
