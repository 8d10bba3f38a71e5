/*
 * Adds an auth header chosen by the request URL and, for the new, CN and community hosts, reads
 * the response body to find a session error and log the user out. Interview-host requests get the
 * local user's token, the three consultant hosts get the stored session, and any other request
 * passes through unchanged. Reading the body buffers it fully from its source and decodes only a
 * copy, with gzip or zlib chosen by Content-Encoding, so the Response handed back still carries an
 * unread body.
 */
package com.evlario.old

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.evlario.module.IAccountModule
import com.evlario.old.enums.ConsultantLoginCode
import com.evlario.old.model.ConBaseResult
import com.evlario.old.store.getSession
import com.evlario.old.store.logout

import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class ApiInterceptor : Interceptor {

    /**
     * Header names: the session header goes to the new, CN and community hosts, and the token
     * header goes to the interview host.
     */
    private val apiKeyToken: String = "x-con-session-token"
    private val interviewApiKeyToken: String = "token"
    private val communityAuthorization: String = "Authorization"

    private val gson = Gson()
    override fun intercept(chain: Interceptor.Chain): Response {

        // header() mutates this builder in place, so the request built for proceed below carries
        // whatever header the branches add.
        val request = chain.request().newBuilder()

        // The full URL is matched with contains, so a host string matches anywhere in the URL, not
        // only as its prefix.
        val host = chain.request().url.toString()

        // The token comes from the account module's local user; if the module, the user or the
        // token is missing, no header is added.
        if (host.contains(ApiHost.getInterviewApiHost())) {
            val moduleManager = BaseTeacherApp.getInstance().moduleManager
            val accountModule = moduleManager.getModule("IAccountModule") as? IAccountModule
            accountModule?.getLocalUser()?.let {
                it.token?.let { it1 ->
                    request.header(interviewApiKeyToken, it1)
                }?.build()
            }
        } else if (host.contains(ApiHost.getNewApiHost()) ||host.contains(ApiHost.getNewCNApiHost())|| host.contains(ApiHost.getCommunityHost())) {
            // The header is added only when a session is stored; otherwise the request goes out
            // without one.
            getSession()?.let {
                request.header(apiKeyToken, it)
            }?.build()
        } else if (host.contains(ApiHost.getCommunityHost())) {
            request.header(communityAuthorization, "Bearer <COMMUNITY_API_TOKEN>")
                ?.build()
        }

        // Responses from the same three hosts are inspected for session errors; all other
        // responses are returned as they are.
        if (host.contains(ApiHost.getNewApiHost()) || host.contains(ApiHost.getNewCNApiHost()) ||host.contains(ApiHost.getCommunityHost())) {
            var response = chain.proceed(request.build())
            // printResult reads a buffered copy, so the returned response's body stays unread;
            // result is null for non-text content types or failed decompression.
            val result = response.newBuilder().build().printResult()
            // A null result makes fromJson return null, and a body that is not valid JSON is
            // caught as null, so either case skips the session check.
            val baseResult = try {
                gson.fromJson(result, ConBaseResult::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // An invalid or expired session forces a logout
            if (baseResult != null && (baseResult.code == ConsultantLoginCode.SESSION_ERROR.code || baseResult.code == ConsultantLoginCode.SESSION_TIMEOUT.code)) {
                // The response is still returned after logout, so the caller's callback also
                // receives the failing body.
                logout(BaseTeacherApp.getInstance() as Context)
            }
            return response

        }else{
            val response = chain.proceed(request.build())
            return response
        }
    }

    /**
     * The !! throws if the response has no body. request(Long.MAX_VALUE) pulls the whole body into
     * the source's buffer, and only a clone of that buffer is consumed.
     */
    private fun Response.printResult(): String? {
        val body = this.body!!
        var result: String? = null
        if (isParseable(body.contentType())) {
            val source = body.source()
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer()
            result = parseContent(body, this.headers.get("Content-Encoding"), buffer.clone())
        }
        return result
    }

    /**
     * Charset defaults to UTF-8 and is replaced by the Content-Type charset parameter when
     * present; for example, "application/json; charset=ISO-8859-1" decodes as ISO-8859-1. Encoding
     * names match case-insensitively, and a missing or other encoding reads the bytes as plain
     * text.
     */
    private fun parseContent(responseBody: ResponseBody, encoding: String?, clone: Buffer): String? {
        var charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        return if (encoding != null && encoding.equals("gzip", ignoreCase = true)) {
            decompressForGzip(clone.readByteArray(), charset)
        } else if (encoding != null && encoding.equals("zlib", ignoreCase = true)) {
            decompressToStringForZlib(clone.readByteArray(), charset)
        } else {
            clone.readString(charset)
        }
    }

    /**
     * Reads the gzip stream in chunks the size of the compressed input and decodes each chunk with
     * the charset; an IOException is printed and yields null, and both streams are closed in
     * finally.
     */
    private fun decompressForGzip(compressed: ByteArray, charset: Charset): String? {
        var ungzippedResponse: String? = null
        val byteArrayInputStream = ByteArrayInputStream(compressed)
        var gzipInputStream: GZIPInputStream? = null

        try {
            gzipInputStream = GZIPInputStream(byteArrayInputStream, compressed.size)

            val stringBuilder = StringBuilder()

            val buffer = ByteArray(compressed.size)
            var bytesRead: Int = 0
            while (gzipInputStream.read(buffer).also { bytesRead = it } !== -1) {
                stringBuilder.append(String(buffer, 0, bytesRead, charset))
            }
            ungzippedResponse = stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            closeQuietly(gzipInputStream)

            closeQuietly(byteArrayInputStream)
        }
        return ungzippedResponse
    }

    /**
     * Null from decompressForZlib, after malformed data, passes through as null.
     */
    private fun decompressToStringForZlib(bytesToDecompress: ByteArray, charset: Charset): String? {
        val decompressToBytes = decompressForZlib(bytesToDecompress)
        var outputString: String? = null
        try {
            if (decompressToBytes != null) {
                outputString = String(decompressToBytes, 0, decompressToBytes.size, charset!!)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return outputString
    }

    /**
     * Inflates into a scratch buffer sized like the input and appends each chunk byte by byte
     * until the inflater needs more input; a DataFormatException is printed and leaves the result
     * null. Empty input never enters the loop and yields an empty array, and end() frees the
     * inflater either way.
     */
    fun decompressForZlib(bytesToDecompress: ByteArray?): ByteArray? {
        var returnValues: ByteArray? = null
        val inflater = Inflater()
        val numberOfBytesToDecompress = if (bytesToDecompress == null) 0 else bytesToDecompress.size
        inflater.setInput(bytesToDecompress, 0, numberOfBytesToDecompress)
        var numberOfBytesDecompressedSoFar = 0
        val bytesDecompressedSoFar = ArrayList<Byte>()
        try {
            while (!inflater.needsInput()) {
                val buf = ByteArray(numberOfBytesToDecompress)
                numberOfBytesDecompressedSoFar = inflater.inflate(buf)
                for (i in 0 until numberOfBytesDecompressedSoFar) {
                    bytesDecompressedSoFar.add(buf[i])
                }
            }
            returnValues = ByteArray(bytesDecompressedSoFar.size)
            for (i in returnValues.indices) {
                returnValues[i] = bytesDecompressedSoFar[i]
            }
        } catch (ioe: DataFormatException) {
            ioe.printStackTrace()
        }
        inflater.end()
        return returnValues
    }

    /**
     * RuntimeExceptions from close are rethrown, and checked exceptions are dropped, so cleanup
     * does not replace the decoded result.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ioe: RuntimeException) {
                throw ioe
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Tests substrings of the whole lowercased media type, so "text/plain" matches on "text" and
     * "application/problem+json" matches on "json"; a missing Content-Type means the body is not
     * read.
     */
    private fun isParseable(mediaType: MediaType?): Boolean {
        if (mediaType == null) {
            return false
        }
        val subtype = mediaType.toString().lowercase()
        return if (subtype.contains("text") || isJson(mediaType) || isForm(mediaType) || isHtml(mediaType) || isXml(mediaType)
        ) {
            true
        } else false
    }


    private fun isJson(mediaType: MediaType): Boolean {
        val subtype = mediaType.toString().lowercase()
        return subtype.contains("json")
    }

    private fun isXml(mediaType: MediaType): Boolean {
        val subtype = mediaType.toString().lowercase()
        return subtype.contains("xml")
    }

    private fun isHtml(mediaType: MediaType): Boolean {
        val subtype = mediaType.toString().lowercase()
        return subtype.contains("html")
    }

    private fun isForm(mediaType: MediaType): Boolean {
        val subtype = mediaType.toString().toLowerCase()
        return subtype.contains("x-www-form-urlencoded")
    }
}
