/*
 * Stores three kinds of small text files for the SDK: login info, a list of games, and a device
 * id. On API 30 (R) and above, login info is kept in plain text in the app's internal files dir.
 * Below that, it goes encrypted into a gmSDKLogin folder at the external storage root. That same
 * folder holds the game list as an encrypted JSON array of package name and game id pairs. Device
 * ids are plain text in a Documents directory, either public or app-specific depending on the
 * overload. Readers join lines with no separator and return "" for a missing file. Every public
 * function catches exceptions instead of throwing.
 */
package com.galravex.lib.util.deviceutils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import com.galravex.lib.SDKContextHolder
import com.galravex.lib.network.net.HttpConstant
import com.galravex.lib.util.EncryptUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.PrintWriter

import org.json.JSONArray
import org.json.JSONObject

object GMSDCardUtils {

    /**
     * Both device-id pairs use this file name, but in different directories, so a value saved by
     * one pair is not seen by the other.
     */
    private const val DEVICE_ID_FILE_NAME = "gmSDK.txt"

    /**
     * This folder at the external storage root is shared by the SD-card login file and the
     * game-info file.
     */
    private const val GMSDK = "gmSDKLogin"

    const val GMSDK_LOGININFO_FILE = "box_info.txt"

    private const val GMSDK_GAMEINFO_FILE = "box_game_info.txt"

    /**
     * Every EncryptUtils encrypt and decrypt call in this object uses this value, so the writers
     * and readers must agree on it.
     */
    private const val gameInfoSecretKey = "YOUR_KEY"

    private const val pkgNameKey = "packageName"

    private const val gameIdKey = "gameId"

    /**
     * The keys written here must match the literal "packageName" and "gameId" lookups used when
     * checking for an existing entry.
     */
    private fun getGameInfoJsonObject(): JSONObject{
        val obj = JSONObject()
        obj.put(pkgNameKey,HttpConstant.SDK_PACK_NAME)
        obj.put(gameIdKey,HttpConstant.SDK_GAME_ID)
        return obj
    }

    /**
     * Does a read-modify-write of the game list: it appends the current game unless an entry with
     * the same package name and game id is already stored, then rewrites the whole file encrypted.
     * Any failure, including content that cannot be decrypted or parsed as JSON, lands in the
     * catch and leaves the file as it was.
     */
    private fun writeGameInfo(){
        try {
            val filePath =
                Environment.getExternalStorageDirectory().absoluteFile.toString() + File.separator + GMSDK
            val mkdirFile = File(filePath)
            // Only the last folder level is created, so the external storage root itself must
            // already exist.
            if (!mkdirFile.exists())
                mkdirFile.mkdir()

            val readFile =
                File(mkdirFile.absolutePath + File.separator + GMSDK_GAMEINFO_FILE)
            var curGameInfo = ""
            /*
            * 当前游戏需要保存的信息:
            * 1）包名
            * 2）游戏Id
            * */
            if (readFile.exists()) {
                val reader = BufferedReader(InputStreamReader(FileInputStream(readFile)));
                var line_readFile: String? = null
                // Lines are concatenated without separators. This works because the file holds the
                // single encrypted line written by println below.
                while (reader.readLine().also { line_readFile = it } != null) {
                    curGameInfo = curGameInfo.plus(line_readFile)
                }
                reader.close()
                // An existing but empty file is handled the same way as a first creation.
                if(TextUtils.isEmpty(curGameInfo)){
                    val array = JSONArray()
                    array.put(getGameInfoJsonObject())
                    curGameInfo = array.toString()
                }else {
                    //cache有数据，需要解密
                    curGameInfo = EncryptUtils.decrypt(gameInfoSecretKey, curGameInfo)
                    val array = JSONArray(curGameInfo)
                    val pkgName = HttpConstant.SDK_PACK_NAME
                    val gameId = HttpConstant.SDK_GAME_ID
                    for (i in 0 until array.length()) {
                        val obj = array.get(i) as? JSONObject
                        // A match needs both values to be equal. The early return skips rewriting
                        // the file.
                        if (obj != null && pkgName == obj["packageName"] && gameId == obj["gameId"]) {//当前游戏的信息已存在
                            Log.d("SDKConfigure", "current gameInfo exist")
                            return
                        }
                    }
                    // Example: a stored array holding one other game gets the current game
                    // appended, giving two entries, which are then encrypted and written back.
                    array.put(getGameInfoJsonObject())//当前游戏的信息不存在直接追加
                    curGameInfo = array.toString()
                }
            } else {//首次创建
                val array = JSONArray()
                array.put(getGameInfoJsonObject())
                curGameInfo = array.toString()
            }
           curGameInfo = EncryptUtils.encrypt(gameInfoSecretKey,curGameInfo)
            // PrintWriter truncates the file, so the full array replaces the old content.
            val printWriter = PrintWriter(readFile)
            printWriter.println(curGameInfo)
            printWriter.close()
            Log.d("SDKConfigure", "save gameInfo success")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("SDKConfigure", "save gameInfo error")
        }
    }
   @Suppress("DEPRECATION")
   private fun getSelfCachePath(context: Context, name: String): String {
        val cacheDir = context.getExternalFilesDir(name)
        return cacheDir?.absolutePath ?: context.filesDir.absolutePath + File.separator + name + File.separator
    }

    /**
     * Reads the plain text written by saveLoginInfoToSandbox, so no decryption is done here.
     */
    private fun getLoginInfoFromSandbox(): String {
        var info = ""
        val file =
            File(SDKContextHolder.getContext().filesDir, GMSDK_LOGININFO_FILE)
        if (!file.exists()) {
            return ""
        }

        val reader = BufferedReader(InputStreamReader(FileInputStream(file)));
        var line: String? = null
        while (reader.readLine().also { line = it } != null) {
            info = info.plus(line)
        }
        reader.close()
        return info
    }

    private fun getLoginInfoFromSDCard(): String {
        var info = ""
        val file = File(
            Environment.getExternalStorageDirectory().absoluteFile
                .toString() + File.separator + GMSDK + File.separator, GMSDK_LOGININFO_FILE
        )
        if (!file.exists()) {
            return ""
        }
        val reader = BufferedReader(InputStreamReader(FileInputStream(file)));
        var line: String? = null

        while (reader.readLine().also { line = it } != null) {
            info = info.plus(line)
        }
        reader.close()
        // Decryption runs only on non-empty content, so an empty file returns "" without calling
        // decrypt.
        return if (TextUtils.isEmpty(info)) info else EncryptUtils.decrypt(gameInfoSecretKey, info)
    }

    private fun saveLoginInfoToSandbox(loginInfo: String?) {
        val file =
            File(SDKContextHolder.getContext().filesDir, GMSDK_LOGININFO_FILE)
        //不存在创建文件
        if (!file.exists()) {
            file.createNewFile()
        }
        val printWriter = PrintWriter(file)
        // Written as is, with no encryption, unlike the SD-card variant.
        printWriter.println(loginInfo)
        printWriter.close()
    }

    private fun saveLoginInfoToSDCard(loginInfo: String?) {
        val filePath =
            Environment.getExternalStorageDirectory().absoluteFile.toString() + File.separator + GMSDK
        val mkdirFile = File(filePath)
        if (!mkdirFile.exists()) {
            mkdirFile.mkdir()
        }

        val saveFile =
            File(mkdirFile.absolutePath + File.separator + GMSDK_LOGININFO_FILE)
        val printWriter = PrintWriter(saveFile)
        // A null loginInfo becomes the text "null" through toString, and that text is then
        // encrypted and stored.
        printWriter.println(EncryptUtils.encrypt(gameInfoSecretKey, loginInfo.toString()))
        printWriter.close()
    }

    //登录相关
    fun saveLoginInfoToLocal(info: String){
        try {
            // getLoginInfoFromLocal uses the same version check, so a read looks in the same place
            // the write went on the same API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11
                saveLoginInfoToSandbox(info)
            } else {//android11以下
                saveLoginInfoToSDCard(info)
            }
            Log.d("SDKConfigure", "saveBoxToken success")
        } catch (e: Exception) {
            Log.d("SDKConfigure", "saveBoxToken exception")
            e.printStackTrace()
        }
    }

    /**
     * Returns "" when nothing is stored or when reading fails.
     */
    fun getLoginInfoFromLocal(): String {
        var loginInfo = ""
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android11
                loginInfo = getLoginInfoFromSandbox()
            }else { //android11以下版本
                loginInfo = getLoginInfoFromSDCard()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return loginInfo
    }

    //在子线程中保存当前游戏信息
    fun saveGameInfoToLocal(){
        // Returns at once, and the write happens later on a new thread. A read made straight after
        // this call may not see the new entry yet.
        Thread { writeGameInfo() }.start()
    }

    //设备id相关
    fun getGameInfoFromLocal(): String {
        var curGameInfo = ""
        try {
            val filePath =
                Environment.getExternalStorageDirectory().absoluteFile.toString() + File.separator + GMSDK + File.separator
            val readFile = File(filePath, GMSDK_GAMEINFO_FILE)
            if (!readFile.exists()) {
                return ""
            }
            val reader = BufferedReader(InputStreamReader(FileInputStream(readFile)));
            var line_readFile: String? = null
            while (reader.readLine().also { line_readFile = it } != null) {
                curGameInfo = curGameInfo.plus(line_readFile)
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return curGameInfo
    }

    @Suppress("DEPRECATION")
    fun saveDeviceIdToLocal(ids: String) {
        try {
            val filePath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            val saveFile = File(filePath, DEVICE_ID_FILE_NAME)
            if (!saveFile.exists()) {
                saveFile.createNewFile()
            }
            val printWriter =
                PrintWriter(saveFile)
            printWriter.println(ids)
            printWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    fun getDeviceIdFromLocal(): String {
        var deviceid = ""
        try {
            val filePath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            val readFile = File(filePath, DEVICE_ID_FILE_NAME)
            if (!readFile.exists()) {
                return ""
            }
            val reader = BufferedReader(InputStreamReader(FileInputStream(readFile)));
            var line_readFile: String? = null
            while (reader.readLine().also { line_readFile = it } != null) {
                deviceid = deviceid.plus(line_readFile)
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deviceid
    }

    @Suppress("DEPRECATION")
    fun getDeviceIdFromLocal(context: Context): String {
        var deviceid = ""
        try {
            val filePath =
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            val readFile = File(filePath, DEVICE_ID_FILE_NAME)
            if (!readFile.exists()) {
                return ""
            }
            val reader = BufferedReader(InputStreamReader(FileInputStream(readFile)));
            var line_readFile: String? = null
            while (reader.readLine().also { line_readFile = it } != null) {
                deviceid = deviceid.plus(line_readFile)
            }
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deviceid
    }

    @Suppress("DEPRECATION")
    fun saveDeviceIdToLocal(ids: String, context: Context) {
        try {
            val filePath =
                context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

            val saveFile = File(filePath, DEVICE_ID_FILE_NAME)
            if (!saveFile.exists()) {
                saveFile.createNewFile()
            }
            val printWriter =
                PrintWriter(saveFile)
            printWriter.println(ids)
            printWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
