package com.norretix.uporder.utils.log

/**
 * The entry name is used directly as the log file name and the rolled file prefix.
 */
enum class LogFileName {
    /**
     * 일반 로그 파일
     */
    LogFile,

    /**
     * 예외 로그 파일
     */
    ExceptionLogFile
}
