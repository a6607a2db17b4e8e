package app.zipline.bridge

internal class CallRequest(
  serviceName: String,

  /** The service that receives the call. */
  val service: ServiceHandle,

  /** The function being called. */
  val function: FunctionRef,

  /** The arguments to the function being called. */
  val args: List<Any?>,

  /** The name of the service instance handling the call, or null. */
  val instanceName: String?,

  /** The names of the services passed along with this call. */
  serviceNames: ArrayList<String>,
) {
  /**
   * Copies the caller's list, so later changes to the passed ArrayList don't show up in this
   * request.
   */
  val serviceNames: List<String> = serviceNames.toList()

  /**
   * Lists receiver, function signature and args only; instanceName and serviceNames are left out.
   */
  override fun toString() = buildString {
    append("Call(")
    append("receiver=$service")
    append(", function=${function.signature}")
    append(", args=$args")
    append(")")
  }
}
