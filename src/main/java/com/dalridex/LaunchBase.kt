package com.dalridex

/**
 * Declares no members. Direct subclasses must be in this package and module.
 */
sealed class LaunchBase
