package app.resource

/** The call states the screens tell apart (BindInCallService maps telecom's states onto these). */
enum class CallStatus { CONNECTING, DIALING, RINGING, ACTIVE, DISCONNECTED }
