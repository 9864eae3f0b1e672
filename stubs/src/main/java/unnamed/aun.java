/*
 * Host stand-in: the texture pack screen's slot list, as its field is declared.
 */
package unnamed;

public class aun
{
}
