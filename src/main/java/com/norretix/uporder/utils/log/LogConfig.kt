/*
 * Ties a log file name to its error-only flag and a logger name.
 */
package com.norretix.uporder.utils.log

data class LogConfig(
    var logFileName: LogFileName,
    val isError: Boolean,
    val loggerName: LoggerName = LoggerName.ROOT
)
