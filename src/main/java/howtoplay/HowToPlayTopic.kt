package howtoplay

/** One how-to-play step: a raw Lottie animation and its text. */
data class HowToPlayTopic(val resourse: Int, val description: String)
