package com.norretix.uporder.utils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object FileManager {

    private const val TAG = "FileManager"

    /**
     * 경로에 해당하는 폴더 생성.
     */
    fun createDir(dirPath: String) {
        // Folder creation failure is only printed, so callers must not assume the folder exists
        // afterwards.
        val logDir = File(dirPath)
        if (!logDir.exists()) {
            try {
                logDir.mkdirs()
                Dlog.i(TAG, "로그 디렉토리 생성: ${logDir.absolutePath}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 디렉토리 경로 반환.
     * targetPath 가 존재하면 targetPath, 아니면 defPath 사용.
     */
    fun getDirPath(defPath: String, targetPath: String): String {
        // Falls back to defPath whenever targetPath is missing, for example when createDir could
        // not make it.
        return if (File(targetPath).exists()) targetPath else defPath
    }

    /**
     * 파일 이름에 포함된 날짜가 설정된 기간보다 이전인 파일 삭제.
     * - dirPath: 파일들이 저장되는 폴더 경로
     * - fileName: 삭제 대상 파일명 접두어.
     *   예) fileName = "대상_" 이면 다음과 같은 파일이 삭제 대상이된다. 대상_2021-01-10.png, 대상_2021-01-10.log
     *   파일 이름에 설정된 날짜가 기간보다 이전인 경우 삭제 대상
     * - expireDays: 파일을 삭제 대상으로 판단하기 위한 날짜 기간. 30 --> 현재 시각 기준 30일보다 이전 날짜의 파일은 삭제
     */
    fun deleteExpiredFile(dirPath: String, fileName: String, expireDays: Int) {
        val logDir = File(dirPath)
        val logDirFileArray = logDir.listFiles()
        Dlog.d(TAG, "$logDir 존재 여부: ${logDir.exists()}, 파일 존재 여부: ${!logDirFileArray.isNullOrEmpty()}")
        // listFiles returns null for a missing or unreadable folder, and that case returns here
        // like an empty one.
        if (logDirFileArray.isNullOrEmpty()) return

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Strict parsing rejects values like 2021-13-40 instead of rolling them into a later date.
        simpleDateFormat.isLenient = false

        logDirFileArray.forEach {
            if (it.isFile && it.name.startsWith(fileName)) {
                try {
                    // For prefix "LogFile_" and name "LogFile_2021-01-10.log", this parses
                    // "2021-01-10"; a name that does not parse throws and the file is kept.
                    val fileDate = simpleDateFormat.parse(
                        it.name.removePrefix(fileName).substringBefore(".")
                    )
                    // Whole elapsed days are truncated, so with 14 days a file is removed only
                    // from day 15 onward.
                    fileDate?.let { date ->
                        // 경과 일수 (하루 = 86400000 ms)
                        if ((System.currentTimeMillis() - date.time) / 86400000
                            > expireDays
                        ) {
                            if (it.delete()) {
                                Dlog.i(TAG, "만료된 파일 삭제: ${it.name}")
                            } else {
                                Dlog.w("만료된 파일 삭제 실패: ${it.name}")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
