package unnamed

data class Countdown(val id: String, val name: String, val date: String)
