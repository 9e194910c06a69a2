package howtoplay

/**
 * A game video card. The fragment builds it as (name, icon, videoCode, clickEvent); the item
 * binding reads the same values as title, image and action.
 */
class FaqGameModel(name: String, icon: String, val videoCode: String, clickEvent: () -> Unit) {
    val title = name
    val image = icon
    val action = clickEvent
}
