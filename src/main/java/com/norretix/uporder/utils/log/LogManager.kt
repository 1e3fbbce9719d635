/*
 * Configures Logback file logging under the Downloads folder and offers helpers that write to it.
 * initialize must run first: it fixes logDirPath, stops the shared loggerContext, then gives the
 * GENERAL and ERROR loggers an encoder, a level filter and a daily rolling file appender each,
 * pruning expired files before each appender is built. logGeneral and logError look those loggers
 * up by name.
 */
package com.norretix.uporder.utils.log

import android.os.Environment
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.filter.LevelFilter
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.spi.FilterReply
import com.norretix.uporder.utils.Dlog
import com.norretix.uporder.utils.FileManager
import java.io.File
import org.slf4j.LoggerFactory

object LogManager {

    private const val TAG = "LogManager"

    private const val EXPIRE_DAYS = 14

    // 외부 저장소 경로
    private val baseDirPath: String =
        Environment.getExternalStorageDirectory().absolutePath + "/" +
                Environment.DIRECTORY_DOWNLOADS

    /**
     * Set in initialize; reading it earlier throws UninitializedPropertyAccessException, so
     * initialize must set it before any setLogger call.
     */
    private lateinit var logDirPath: String
    private lateinit var loggerContext: LoggerContext

    /**
     * 로그 디렉토리 생성 및 로거 설정
     */
    fun initialize() {
        Dlog.i(TAG, "LogManager initialize.")

        val downloadDir = File(baseDirPath, "UPORDER_EMP_LOG")

        // 1. 디렉토리 생성
        FileManager.run {
            createDir(downloadDir.absolutePath)
            // Falls back to the Downloads path itself when the subfolder still does not exist, for
            // example if mkdirs failed.
            logDirPath = getDirPath(baseDirPath, downloadDir.absolutePath)
        }

        // 2. Logback 초기화
        loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        loggerContext.stop()

        // 3. Logger 설정
        val logger = arrayOf(
            LogConfig(LogFileName.LogFile, false, LoggerName.GENERAL),
            LogConfig(LogFileName.ExceptionLogFile, true, LoggerName.ERROR)
        )

        logger.forEach { setLogger(it) }
    }

    /**
     * 로거 설정
     */
    private fun setLogger(logConfig: LogConfig) {
        val patternLayoutEncoder = getPatternLayoutEncoder()
        val levelFilter = getLevelFilter(logConfig.isError)
        val rollingFileAppender = getRollingFileAppender(
            logFileName = logConfig.logFileName.name,
            encoder = patternLayoutEncoder,
            levelFilter = levelFilter
        )

        val loggerName = logConfig.loggerName.name.ifEmpty {
            LoggerName.ROOT.name
        }
        Dlog.i(TAG, "loggerName = $loggerName")

        val logger = loggerContext.getLogger(loggerName)
        // Removing old appenders first keeps a repeated initialize from attaching a second
        // appender to the same file.
        logger.detachAndStopAllAppenders()
        if (loggerName != LoggerName.ROOT.name) {
            // Non-root loggers stop here, so their events are not also passed to appenders on the
            // root logger.
            logger.isAdditive = false
        }

        logger.apply {
            addAppender(rollingFileAppender)
        }
    }

    /**
     * 패턴 설정 encoder
     */
    private fun getPatternLayoutEncoder(): PatternLayoutEncoder {
        return PatternLayoutEncoder().apply {
            context = loggerContext
            // A line reads like [timestamp] [INFO ] [GENERAL] [tag] message; %-5level pads the
            // level to five characters.
            pattern = "[%date] [%-5level] [%logger{36}] %msg%n"
            start()
        }
    }

    /**
     * 로그 레벨 필터 설정
     */
    private fun getLevelFilter(isError: Boolean): LevelFilter {
        return LevelFilter().apply {
            setLevel(Level.ERROR)
            // Error config accepts only ERROR and denies the rest; otherwise ERROR is denied and
            // other levels pass as NEUTRAL, so the general file never holds ERROR events.
            if (isError) {
                onMatch = FilterReply.ACCEPT
                onMismatch = FilterReply.DENY
            } else {
                onMatch = FilterReply.DENY
                onMismatch = FilterReply.NEUTRAL
            }
            start()
        }
    }

    /**
     * 롤링 파일 Appender 생성
     */
    private fun getRollingFileAppender(
        logFileName: String,
        encoder: PatternLayoutEncoder,
        levelFilter: LevelFilter
    ): RollingFileAppender<ILoggingEvent> {
        // The prefix logFileName_ matches the rolled-file pattern below, so deleteExpiredFile can
        // parse its yyyy-MM-dd part; the active file logFileName.log has no underscore and is
        // never matched.
        Dlog.i(TAG, "getRollingFileAppender. logFileName = $logFileName")

        // 만료된 로그 파일 삭제
        FileManager.deleteExpiredFile(
            logDirPath,
            "${logFileName}_",
            EXPIRE_DAYS
        )

        return RollingFileAppender<ILoggingEvent>().apply {
            context = loggerContext
            name = logFileName
            file = File(logDirPath, logFileName).absolutePath + ".log"
            setEncoder(encoder)

            // 필터 추가
            addFilter(levelFilter)

            // 롤링 정책 설정
            val timeBasedRollingPolicy = getTimeBasedRollingPolicy(logDirPath, logFileName)
            // The policy must know its parent appender and be started before it is attached and
            // the appender starts.
            timeBasedRollingPolicy.setParent(this)
            timeBasedRollingPolicy.start()

            rollingPolicy = timeBasedRollingPolicy
            start()
        }
    }

    /**
     * 시간 기반 롤링 정책
     */
    private fun getTimeBasedRollingPolicy(
        logPath: String,
        logFileName: String
    ): TimeBasedRollingPolicy<ILoggingEvent> {
        return TimeBasedRollingPolicy<ILoggingEvent>().apply {
            context = loggerContext
            // One archive per day named logFileName_yyyy-MM-dd.log; maxHistory keeps at most
            // EXPIRE_DAYS of them.
            fileNamePattern = "${logPath}/${logFileName}_%d{yyyy-MM-dd}.log"
            maxHistory = EXPIRE_DAYS
        }
    }

    /**
     * 일반 로그 기록
     */
    fun logGeneral(
        tag: String,
        message: String
    ) {
        Dlog.i(tag, message)
        // Resolves to the GENERAL logger configured in initialize and writes at INFO with the tag
        // prefixed.
        LoggerFactory.getLogger(LoggerName.GENERAL.name).info("[$tag] $message")
    }

    /**
     * 에러 로그 기록
     */
    fun logError(tag: String, throwable: Throwable) {
        throwable.printStackTrace()
        // throwable.message may be null, which the template prints as null; the stack trace is
        // attached to the event itself.
        LoggerFactory.getLogger(LoggerName.ERROR.name).error("[$tag] ${throwable.message}", throwable)
    }

    fun logError(
        tag: String,
        message: String,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        LoggerFactory.getLogger(LoggerName.ERROR.name).error("[$tag] $message", throwable)
    }
}
