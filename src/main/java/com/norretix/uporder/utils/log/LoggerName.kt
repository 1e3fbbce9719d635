/*
 * Logger names that LogManager looks up through each constant's name.
 */
package com.norretix.uporder.utils.log

enum class LoggerName {
    ROOT,
    GENERAL,
    ERROR
}
