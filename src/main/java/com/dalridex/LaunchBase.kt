package com.dalridex

/**
 * State of the splash screen. Declares no members.
 */
abstract class LaunchBase

/**
 * Every call creates a new instance, like LoadingState and ReadyState.
 */
class ErrorState : LaunchBase()
