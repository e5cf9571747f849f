/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package daiv.networking.command.acpf;

public class BribeCommand {
}
